/*
 * Defines a sky biome with its own spawn lists, a crystal spruce tree generator and a two-stage
 * extra decoration pass. After the inherited decoration runs, func_180624_a scans each of the 256
 * columns of a 16 by 16 area. In each column it turns the first holystone found among 40 positions
 * from the top into mossy holystone. It then makes up to four attempts to place cyan roses. Both
 * stages use the same +8 offset, so they cover the same area.
 */
package net.k2k.trueadventure.world.biome;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.passive.EntitySheepuff;
import com.gildedgames.the_aether.entities.passive.mountable.EntityAerbunny;
import com.gildedgames.the_aether.entities.passive.mountable.EntityFlyingCow;
import com.gildedgames.the_aether.entities.passive.mountable.EntityMoa;
import com.gildedgames.the_aether.entities.passive.mountable.EntityPhyg;
import com.gildedgames.the_aether.entities.passive.mountable.EntitySwet;

import java.util.Random;

import net.k2k.trueadventure.entity.EntityAeroPlant;
import net.k2k.trueadventure.entity.EntityBreeze;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.TrueAdventureAetherDecorator;
import net.k2k.trueadventure.world.gen.feature.FeatureCrystalSpruce;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeCrystalTaiga extends Biome {

    /**
     * Shared across all decorators this biome creates.
     */
    private final FeatureCrystalSpruce crystalSpruceGen = new FeatureCrystalSpruce(false);

    public BiomeCrystalTaiga() {
        super(new BiomeProperties("Crystal Taiga")
                .func_185410_a(0.5F)
                .func_185395_b(0.0F)
                .func_185396_a());
        setRegistryName("true_adventure", "crystal_taiga");

        // Emptied first so that only the entries below apply.
        field_82914_M.clear();
        field_76762_K.clear();
        field_76761_J.clear();
        field_76755_L.clear();

        field_76762_K.add(new SpawnListEntry(EntityPhyg.class, 8, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntitySheepuff.class, 12, 3, 4));
        field_76762_K.add(new SpawnListEntry(EntityFlyingCow.class, 6, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityAerbunny.class, 6, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityMoa.class, 5, 1, 2));

        // Hostile weights total 6, so a Breeze is picked 4 times in 6, and an AeroPlant or a Swet
        // once each.
        field_76761_J.add(new SpawnListEntry(EntityBreeze.class, 4, 1, 1));
        field_76761_J.add(new SpawnListEntry(EntityAeroPlant.class, 1, 1, 1));
        field_76761_J.add(new SpawnListEntry(EntitySwet.class, 1, 1, 2));

        this.field_76752_A = BlocksAether.aether_grass.func_176223_P();
        this.field_76753_B = BlocksAether.holystone.func_176223_P();

        // Set after super() returns, when field_76760_I already exists.
        this.field_76760_I.field_76832_z = 3;
        this.field_76760_I.field_76803_B = 4;
    }

    @Override
    public BiomeDecorator func_76729_a() {
        // getTree returns crystalSpruceGen on every call.
        return new TrueAdventureAetherDecorator() {
            @Override
            public WorldGenerator getTree() {
                return crystalSpruceGen;
            }
        };
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Runs first, so the moss and rose passes act on terrain that already holds the inherited
        // features.
        super.func_180624_a(worldIn, rand, pos);

        // Per ogni colonna 16x16, scende fino a 40 blocchi dall'alto e sostituisce
        // il primo holystone trovato con mossy_holystone
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                int blockX = pos.func_177958_n() + localX + 8;
                int blockZ = pos.func_177952_p() + localZ + 8;
                // Only x and z come from the loop; y is passed as 0 and topPos supplies the
                // height.
                BlockPos topPos = worldIn.func_175645_m(new BlockPos(blockX, 0, blockZ));
                // A value of -1 means no holystone has been seen yet in this column.
                int fillerDepth = -1;

                // yOffset runs from 0 to 39, so 40 positions from topPos are checked; a column
                // with no holystone among them is left unchanged.
                for (int yOffset = 0; yOffset < 40; yOffset++) {
                    BlockPos currentPos = topPos.func_177979_c(yOffset);
                    IBlockState state = worldIn.func_180495_p(currentPos);

                    if (state.func_177230_c() == BlocksAether.holystone) {
                        // The first holystone sets the marker to 0, and the next test acts on it
                        // at once, so the replacement happens on that same block.
                        if (fillerDepth == -1) {
                            fillerDepth = 0;
                        }
                        if (fillerDepth == 0) {
                            worldIn.func_180501_a(currentPos, BlocksAether.mossy_holystone.func_176223_P(), 2);
                            // Breaking stops the scan, so each column gets at most one mossy
                            // block.
                            break;
                        }
                    }
                }
            }
        }

        // Four attempts; any attempt whose spot fails either check is skipped.
        int flowersDensity = 4;
        for (int i = 0; i < flowersDensity; i++) {
            // Offsets span 8 to 23, matching the moss pass.
            int x = rand.nextInt(16) + 8;
            int z = rand.nextInt(16) + 8;
            BlockPos topPos = worldIn.func_175672_r(pos.func_177982_a(x, 0, z));

            if (worldIn.func_175623_d(topPos) && TrueAdventureModBlocks.cyan_rose.func_176196_c(worldIn, topPos)) {
                worldIn.func_180501_a(topPos, TrueAdventureModBlocks.cyan_rose.func_176223_P(), 2);
            }
        }
    }

    /**
     * The temperature argument is unused.
     */
    public int func_76731_a(float currentTemperature) {
        return 0xBCBCFA;
    }

    @Override
    public int func_180627_b(BlockPos pos) {
        return 0xB1FFCB;
    }

    /**
     * Same as func_180627_b for every pos.
     */
    public int func_180625_c(BlockPos pos) {
        return 0xB1FFCB;
    }

    @Override
    public boolean func_76738_d() {
        return false;
    }
}
