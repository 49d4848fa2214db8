// Stand-in of the host's Material: the kinds the stand-in's blocks and the mod use.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151585_k = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151592_s = new Material();
}
