/*
 * Defines a sky biome with golden aether grass, a short spawn list and an Aether oak tree
 * generator supplied through a custom decorator. It also has a flower pass that adds golden
 * dandelions after the inherited decoration. The constructor's setup must be complete before
 * generation. func_180624_a runs the inherited pass and then makes up to six placement attempts.
 */
package net.k2k.trueadventure.world.biome;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.passive.mountable.EntityAerbunny;
import com.gildedgames.the_aether.entities.passive.mountable.EntityMoa;
import com.gildedgames.the_aether.entities.passive.mountable.EntitySwet;
import com.gildedgames.the_aether.world.biome.decoration.AetherGenOakTree;

import java.util.Random;

import net.k2k.trueadventure.entity.EntityAngel;
import net.k2k.trueadventure.entity.EntityBreeze;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.TrueAdventureAetherDecorator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGoldenForest extends Biome {

    /**
     * One instance serves every decorator this biome builds.
     */
    private final AetherGenOakTree goldenOakGen = new AetherGenOakTree();

    public BiomeGoldenForest() {
        super(new BiomeProperties("Golden Forest")
                .func_185410_a(0.5F)
                .func_185395_b(0.0F)
                .func_185396_a());
        setRegistryName("true_adventure", "golden_forest");

        // Clears every inherited list; field_82914_M and field_76755_L stay empty.
        field_82914_M.clear();
        field_76762_K.clear();
        field_76761_J.clear();
        field_76755_L.clear();

        field_76762_K.add(new SpawnListEntry(EntityAerbunny.class, 6, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityMoa.class, 6, 1, 2));
        // Passive weights sum to 16, so an Angel is chosen 4 times in 16, always alone.
        field_76762_K.add(new SpawnListEntry(EntityAngel.class, 4, 1, 1));

        field_76761_J.add(new SpawnListEntry(EntityBreeze.class, 2, 1, 1));
        // The Swet's weight of 4 against the Breeze's 2 makes Swets twice as likely.
        field_76761_J.add(new SpawnListEntry(EntitySwet.class, 4, 1, 2));

        this.field_76752_A = TrueAdventureModBlocks.golden_aether_grass.func_176223_P();
        this.field_76753_B = BlocksAether.holystone.func_176223_P();

        // Assigned after super() so that the decorator already exists.
        this.field_76760_I.field_76832_z = 3;
        this.field_76760_I.field_76803_B = 4;
    }

    @Override
    public BiomeDecorator func_76729_a() {
        // getTree hands back goldenOakGen on each call.
        return new TrueAdventureAetherDecorator() {
            @Override
            public WorldGenerator getTree() {
                return goldenOakGen;
            }
        };
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Runs first, so flowers go only where the inherited pass left space.
        super.func_180624_a(worldIn, rand, pos);

        // Six tries; a try whose spot fails either check is skipped without retry.
        int flowersDensity = 6;
        for (int i = 0; i < flowersDensity; i++) {
            // Offsets run from 8 to 23 on each axis; for example, nextInt returning 7 gives 15.
            int x = rand.nextInt(16) + 8;
            int z = rand.nextInt(16) + 8;
            BlockPos topPos = worldIn.func_175672_r(pos.func_177982_a(x, 0, z));

            if (worldIn.func_175623_d(topPos) && TrueAdventureModBlocks.golden_dandelion.func_176196_c(worldIn, topPos)) {
                worldIn.func_180501_a(topPos, TrueAdventureModBlocks.golden_dandelion.func_176223_P(), 2);
            }
        }
    }

    /**
     * The temperature argument is ignored.
     */
    public int func_76731_a(float currentTemperature) {
        return 0xBCBCFA;
    }

    @Override
    public int func_180627_b(BlockPos pos) {
        return 0xF3D866;
    }

    /**
     * Same value as func_180627_b at any pos.
     */
    public int func_180625_c(BlockPos pos) {
        return 0xF3D866;
    }

    @Override
    public boolean func_76738_d() {
        return false;
    }
}
