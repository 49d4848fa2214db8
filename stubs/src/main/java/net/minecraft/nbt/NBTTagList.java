// Stand-in of the host's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag)
    {
        // Any tag is appended here; the host's list refuses a tag whose type differs from the
        // list's first tag.
        tagList.add(tag);
    }

    public int func_74745_c()
    {
        return tagList.size();
    }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase tag = index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    byte elementType()
    {
        return tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
    }

    @Override
    public byte func_74732_a()
    {
        return 9;
    }

    @Override
    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList)
        {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagList && ((NBTTagList) other).tagList.equals(tagList);
    }

    @Override
    public int hashCode()
    {
        return tagList.hashCode();
    }
}
