/*
 * Defines a sky biome that replaces the inherited spawn lists with its own weighted entries and
 * sets the grass and stone block states. Tree placement goes to a cherry tree generator through a
 * custom decorator. After the normal decoration pass, it scatters pink flowers. The constructor
 * must finish setting spawn lists and decorator values before any generation runs. The color and
 * flag methods return fixed values regardless of position.
 */
package net.k2k.trueadventure.world.biome;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.hostile.EntityAechorPlant;
import com.gildedgames.the_aether.entities.hostile.EntityCockatrice;
import com.gildedgames.the_aether.entities.hostile.EntityWhirlwind;
import com.gildedgames.the_aether.entities.passive.EntityAerwhale;
import com.gildedgames.the_aether.entities.passive.EntitySheepuff;
import com.gildedgames.the_aether.entities.passive.mountable.EntityAerbunny;
import com.gildedgames.the_aether.entities.passive.mountable.EntityFlyingCow;
import com.gildedgames.the_aether.entities.passive.mountable.EntityMoa;
import com.gildedgames.the_aether.entities.passive.mountable.EntityPhyg;
import com.gildedgames.the_aether.entities.passive.mountable.EntitySwet;

import java.util.Random;

import net.k2k.trueadventure.entity.EntityAngel;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.TrueAdventureAetherDecorator;
import net.k2k.trueadventure.world.gen.feature.FeatureCherryTree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeCherryBlossomGrove extends Biome {

    /**
     * One generator instance, shared by every decorator this biome creates.
     */
    private final FeatureCherryTree cherryTreeGen = new FeatureCherryTree(false);

    public BiomeCherryBlossomGrove() {
        super(new BiomeProperties("Cherry Blossom Grove")
                .func_185410_a(0.5F)
                .func_185395_b(0.0F)
                .func_185396_a());
        setRegistryName("true_adventure", "sky_cherry_blossom_grove");

        // Cleared so that no inherited entries remain; field_82914_M and field_76755_L stay empty
        // afterwards.
        field_82914_M.clear();
        field_76762_K.clear();
        field_76761_J.clear();
        field_76755_L.clear();

        // Animali
        field_76762_K.add(new SpawnListEntry(EntityAerwhale.class, 12, 1, 1));
        field_76762_K.add(new SpawnListEntry(EntityPhyg.class, 12, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntitySheepuff.class, 10, 3, 4));
        field_76762_K.add(new SpawnListEntry(EntityFlyingCow.class, 8, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityAerbunny.class, 6, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityMoa.class, 5, 1, 2));
        // Weights in this list total 54, so with weight-proportional picking an Angel group is
        // chosen about 1 time in 54, and always alone because min and max are both 1.
        field_76762_K.add(new SpawnListEntry(EntityAngel.class, 1, 1, 1));

        // Nemici
        field_76761_J.add(new SpawnListEntry(EntityCockatrice.class, 10, 1, 2));
        field_76761_J.add(new SpawnListEntry(EntityAechorPlant.class, 10, 1, 1));
        // Hostile weights total 25, so a Whirlwind is picked about 1 time in 25, against 10 in 25
        // for each of the first two entries.
        field_76761_J.add(new SpawnListEntry(EntityWhirlwind.class, 1, 1, 2));
        field_76761_J.add(new SpawnListEntry(EntitySwet.class, 4, 1, 2));

        this.field_76752_A = BlocksAether.aether_grass.func_176223_P();
        this.field_76753_B = BlocksAether.holystone.func_176223_P();

        // Written after super() returns, since field_76760_I is dereferenced here and must already
        // exist by then.
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76803_B = 4;
    }

    @Override
    public BiomeDecorator func_76729_a() {
        // Anonymous subclass whose getTree reads cherryTreeGen each time it is called, so every
        // decorator made here uses the same cherry tree generator.
        return new TrueAdventureAetherDecorator() {
            @Override
            public WorldGenerator getTree() {
                return cherryTreeGen;
            }
        };
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // The inherited decoration runs first, so flowers are added only where that pass left
        // room.
        super.func_180624_a(worldIn, rand, pos);

        // Aggiungi fiori rosa (pink_flower) del cherry grove
        int flowersDensity = 16;
        // These are 16 attempts, not 16 flowers: an attempt is dropped without retry when the spot
        // fails either check.
        for (int i = 0; i < flowersDensity; i++) {
            // nextInt(16) yields 0 to 15, so offsets run from 8 to 23; for example, 0 gives 8 and
            // 15 gives 23.
            int x = rand.nextInt(16) + 8;
            int z = rand.nextInt(16) + 8;
            BlockPos topPos = worldIn.func_175672_r(pos.func_177982_a(x, 0, z));

            // Both the world check on the spot and the flower's own check must pass before
            // anything is placed.
            if (worldIn.func_175623_d(topPos) && TrueAdventureModBlocks.pink_flower.func_176196_c(worldIn, topPos)) {
                // Flag 2 is passed to the block-setting call.
                worldIn.func_180501_a(topPos, TrueAdventureModBlocks.pink_flower.func_176223_P(), 2);
            }
        }
    }

    /**
     * Constant return; the temperature argument is ignored.
     */
    public int func_76731_a(float currentTemperature) {
        return 0xBCBCFA;
    }

    @Override
    public int func_180627_b(BlockPos pos) {
        return 0xB1FFCB;
    }

    /**
     * Same fixed value as func_180627_b, whatever pos is.
     */
    public int func_180625_c(BlockPos pos) {
        return 0xB1FFCB;
    }

    @Override
    public boolean func_76738_d() {
        return false;
    }
}
