/*
 * Defines a cold sky biome with two passive and two hostile spawn entries, a custom snowy grass
 * state, and a decorator whose trees come from a holiday tree generator. Unlike the other sky
 * biomes in these files, it adds no extra decoration step, so func_180624_a is inherited
 * unchanged.
 */
package net.k2k.trueadventure.world.biome;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.entities.passive.EntitySheepuff;
import com.gildedgames.the_aether.entities.passive.mountable.EntityAerbunny;

import net.k2k.trueadventure.entity.EntityBlizzard;
import net.k2k.trueadventure.entity.EntityBreeze;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.TrueAdventureAetherDecorator;
import net.k2k.trueadventure.world.gen.feature.FeatureHolidayTree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeColdHighlands extends Biome {

    private final FeatureHolidayTree holidayTreeGen = new FeatureHolidayTree(false);

    public BiomeColdHighlands() {
        super(new BiomeProperties("Cold Highlands")
                .func_185410_a(0.1F)
                .func_185395_b(0.5F));
        setRegistryName("true_adventure", "cold_highlands");

        // Every inherited list is emptied before the few entries below are added; field_82914_M
        // and field_76755_L end up empty.
        field_82914_M.clear();
        field_76762_K.clear();
        field_76761_J.clear();
        field_76755_L.clear();

        field_76762_K.add(new SpawnListEntry(EntitySheepuff.class, 8, 2, 3));
        field_76762_K.add(new SpawnListEntry(EntityAerbunny.class, 6, 1, 2));

        // Both hostile entries have weight 2, so they are picked equally often and always as
        // single mobs.
        field_76761_J.add(new SpawnListEntry(EntityBlizzard.class, 2, 1, 1));
        field_76761_J.add(new SpawnListEntry(EntityBreeze.class, 2, 1, 1));

        this.field_76752_A = TrueAdventureModBlocks.snowy_aether_grass.func_176223_P();
        this.field_76753_B = BlocksAether.holystone.func_176223_P();

        // Set after super() so the values land on the decorator built there; the second value is 0
        // here, while the other sky biomes in these files use 4.
        this.field_76760_I.field_76832_z = 2;
        this.field_76760_I.field_76803_B = 0;
    }

    @Override
    public BiomeDecorator func_76729_a() {
        // getTree reads holidayTreeGen on every call, so it returns the one shared generator.
        return new TrueAdventureAetherDecorator() {
            @Override
            public WorldGenerator getTree() {
                return holidayTreeGen;
            }
        };
    }

    /**
     * Ignores the temperature argument.
     */
    public int func_76731_a(float currentTemperature) {
        return 0xBCBCFA;
    }

    @Override
    public int func_180627_b(BlockPos pos) {
        return 0xFFFFFF;
    }

    /**
     * Matches func_180627_b; pos has no effect.
     */
    public int func_180625_c(BlockPos pos) {
        return 0xFFFFFF;
    }

    @Override
    public boolean func_76738_d() {
        // The other sky biomes in these files return false here.
        return true;
    }
}
