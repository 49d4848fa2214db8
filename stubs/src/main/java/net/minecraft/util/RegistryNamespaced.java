// Stand-in of the host's RegistryNamespaced: objects by name ("domain:name", domain minecraft when left out).
package net.minecraft.util;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced
{
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();

    private static String normalise(String name)
    {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    public void func_148756_a(int id, String name, Object object)
    {
        // The id is ignored here; the host's registry also maps it to the object.
        byName.put(normalise(name), object);
        names.put(object, normalise(name));
    }

    public Object func_82594_a(String name)
    {
        return name == null ? null : byName.get(normalise(name));
    }

    public String func_148750_c(Object object)
    {
        return names.get(object);
    }

    public Set<String> func_148742_b()
    {
        return byName.keySet();
    }
}
