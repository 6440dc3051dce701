/*
 * Base class for the nether-style biomes. It seeds the spawn lists from a vanilla biome's monsters
 * plus an Imp entry and a NetherSpider entry, and registers the biome under the given name. All
 * decoration is routed through the supplied NetherBiomeDecorator. Subclasses may reset
 * field_76761_J after super() returns, or adjust it with addMonster and removeMonster.
 */
package net.k2k.trueadventure.world.biome;

import java.util.Random;

import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.entity.EntityNetherSpider;
import net.k2k.trueadventure.world.biome.decorator.NetherBiomeDecorator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class NetherBiomeBase extends Biome {

    /**
     * Set once in the constructor and used by both populate and func_180624_a.
     */
    private final NetherBiomeDecorator decorator;

    public NetherBiomeBase(String name, Biome.BiomeProperties id, NetherBiomeDecorator decorator) {
        super(id);
        this.decorator = decorator;

        field_76761_J.clear();
        field_76762_K.clear();
        field_76755_L.clear();
        field_82914_M.clear();

        // Copies the MONSTER entries of a vanilla biome, then Imp is added on top of them.
        field_76761_J.addAll(Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER));
        field_76761_J.add(new SpawnListEntry(EntityImp.class, 12, 1, 3));

        field_76762_K.add(new SpawnListEntry(EntityNetherSpider.class, 12, 1, 3));

        this.setRegistryName("true_adventure", name);
    }

    /**
     * Passes the coordinates straight to the decorator.
     */
    public void populate(World world, Random rand, int x, int z) {
        decorator.populate(world, rand, x, z);
    }

    @Override
    public void func_180624_a(World world, Random rand, BlockPos pos) {
        // super is not called, so the inherited decoration is skipped, and only pos's x and z
        // reach the decorator.
        decorator.decorate(world, rand, pos.func_177958_n(), pos.func_177952_p());
    }

    public void addMonster(Class<? extends EntityLiving> entity, int weight, int groupCountMin, int groupCountMax) {
        field_76761_J.add(new SpawnListEntry(entity, weight, groupCountMin, groupCountMax));
    }

    protected void removeMonster(Class<? extends Entity> entity) {
        // Matches by class identity, so every entry of that class is removed; nothing changes if
        // there is none.
        field_76761_J.removeIf(entry -> entry.field_76300_b == entity);
    }
}
