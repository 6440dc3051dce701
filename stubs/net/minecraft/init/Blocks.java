// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockSandStone;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWall;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "pickaxe", 0);
    /**
     * A plain Block, unlike the game's BlockGrass, which spreads to dirt and reverts to dirt in
     * darkness.
     */
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F).func_149672_a(SoundType.field_185850_c), "shovel", 0);
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), "pickaxe", 0);
    public static final Block field_150345_g = reg("sapling", new BlockBush().func_149672_a(SoundType.field_185850_c));
    public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
    /**
     * Lava and water are plain Blocks of their material, not the game's flowing and still liquid
     * classes.
     */
    public static final Block field_150356_k = reg("flowing_lava", new Block(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F));
    public static final Block field_150353_l = reg("lava", new Block(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F));
    /**
     * Sand and gravel are plain Blocks here, unlike the game's BlockSand and BlockGravel, which
     * fall when unsupported.
     */
    public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h), "shovel", 0);
    public static final Block field_150351_n = reg("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 1);
    public static final Block field_150364_r = reg("log", new BlockLog() {}, "axe", 0);
    public static final Block field_150362_t = reg("leaves", new BlockOldLeaf());
    public static final Block field_150322_A = reg("sandstone", new BlockSandStone().func_149711_c(0.8F), "pickaxe", 0);
    public static final Block field_150329_H = reg("tallgrass", new BlockTallGrass().func_149672_a(SoundType.field_185850_c));
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(SoundType.field_185854_g));
    public static final Block field_150340_R = reg("gold_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e), "pickaxe", 2);
    public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(SoundType.field_185852_e), "pickaxe", 1);
    public static final Block field_150478_aa = reg("torch", new BlockTorch().func_149715_a(0.9375F).func_149672_a(SoundType.field_185848_a));
    /**
     * A plain Block, where the game's BlockFire spreads and burns out.
     */
    public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o).func_149715_a(1.0F));
    public static final Block field_150458_ak = reg("farmland", new Block(Material.field_151578_c).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b), "shovel", 0);
    public static final Block field_180413_ao = reg("wooden_door", new BlockDoor(Material.field_151575_d) {}.func_149711_c(3.0F).func_149672_a(SoundType.field_185848_a));
    public static final Block field_150431_aC = reg("snow_layer", new BlockSnow().func_149711_c(0.1F).func_149672_a(SoundType.field_185856_i), "shovel", 0);
    public static final Block field_150423_aK = reg("pumpkin", new BlockHorizontal(Material.field_151572_C) {}.func_149711_c(1.0F).func_149672_a(SoundType.field_185848_a), "axe", 0);
    public static final Block field_150424_aL = reg("netherrack", new Block(Material.field_151576_e).func_149711_c(0.4F), "pickaxe", 0);
    public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h), "shovel", 0);
    public static final Block field_150463_bK = reg("cobblestone_wall", new BlockWall(field_150347_e));
    public static final Block field_150407_cf = reg("hay_block", new Block(Material.field_151577_b).func_149711_c(0.5F).func_149672_a(SoundType.field_185850_c));
    public static final Block field_180395_cM = reg("red_sandstone", new Block(Material.field_151576_e).func_149711_c(0.8F), "pickaxe", 0);
    public static final Block field_189881_dj = reg("structure_void", new Block(Material.field_189963_J));

    static {
        // blocks True Adventure names only by string (config lists, stonecutter) or finds by material
        reg("water", new Block(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3));
        reg("lapis_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 1);
        // Diamond and emerald ore are plain Blocks here, where the game uses its ore class, which
        // drops the gem and gives experience.
        reg("diamond_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
        reg("emerald_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F), "pickaxe", 2);
    }

    public static void bootstrap() {
    }

    // the game's harvest tool and level (Forge sets them on the vanilla blocks)
    private static Block reg(String name, Block block, String tool, int level) {
        block.setHarvestLevel(tool, level);
        return reg(name, block);
    }

    private static Block reg(String name, Block block) {
        block.func_149663_c(name).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
