// Stand-in of the host's NBTBase: tags are kept as objects; nothing here is written to bytes.
package net.minecraft.nbt;

public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** The number tags (byte 1, short 2, int 3) in one class. */
    public static class NBTPrimitive extends NBTBase
    {
        final Number value;
        private final byte id;

        NBTPrimitive(byte id, Number value)
        {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte func_74732_a()
        {
            return id;
        }

        @Override
        public NBTBase func_74737_b()
        {
            return this;
        }

        @Override
        public boolean equals(Object other)
        {
            return other instanceof NBTPrimitive && ((NBTPrimitive) other).id == id && ((NBTPrimitive) other).value.equals(value);
        }

        @Override
        public int hashCode()
        {
            return value.hashCode();
        }
    }
}
