// Stand-in of the host's NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
    private final String data;

    public NBTTagString(String data)
    {
        // Null is kept here; the host's constructor throws on it.
        this.data = data;
    }

    public String func_150285_a_()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 8;
    }

    @Override
    public NBTBase func_74737_b()
    {
        return this;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagString && ((NBTTagString) other).data.equals(data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }
}
