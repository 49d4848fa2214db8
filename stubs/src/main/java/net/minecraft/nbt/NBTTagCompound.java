// Stand-in of the host's NBTTagCompound: named tags; a missing key reads as 0, false, "" or an empty tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

    public void func_74782_a(String key, NBTBase tag)
    {
        tagMap.put(key, tag);
    }

    public NBTBase func_74781_a(String key)
    {
        return tagMap.get(key);
    }

    public boolean func_74764_b(String key)
    {
        return tagMap.containsKey(key);
    }

    private int number(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value.intValue() : 0;
    }

    public void func_74757_a(String key, boolean value)
    {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key)
    {
        return number(key) != 0;
    }

    public void func_74774_a(String key, byte value)
    {
        tagMap.put(key, new NBTPrimitive((byte) 1, value));
    }

    public byte func_74771_c(String key)
    {
        return (byte) number(key);
    }

    public void func_74777_a(String key, short value)
    {
        tagMap.put(key, new NBTPrimitive((byte) 2, value));
    }

    public short func_74765_d(String key)
    {
        return (short) number(key);
    }

    public void func_74768_a(String key, int value)
    {
        tagMap.put(key, new NBTPrimitive((byte) 3, value));
    }

    public int func_74762_e(String key)
    {
        return number(key);
    }

    public void func_74778_a(String key, String value)
    {
        tagMap.put(key, new NBTTagString(value));
    }

    public String func_74779_i(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = tagMap.get(key);
        // A tag of another type under this key also gives a new, empty compound in this stub,
        // unlike the host's getter, which raises a crash report when the stored tag is not a
        // compound.
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).elementType() == type))
        {
            return (NBTTagList) tag;
        }
        return new NBTTagList();
    }

    @Override
    public byte func_74732_a()
    {
        return 10;
    }

    @Override
    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
        {
            copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).tagMap.equals(tagMap);
    }

    @Override
    public int hashCode()
    {
        return tagMap.hashCode();
    }
}
