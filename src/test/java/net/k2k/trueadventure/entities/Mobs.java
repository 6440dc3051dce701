/*
 * Static helpers shared by the entity tests. create builds an entity from its registry entry and
 * positions it without adding it; spawn and player also hand the result to the world. all filters
 * the world's entity list by class, floor lays stone, and tickUntil advances the world until a
 * condition holds. spawn needs create's result, and tickUntil only moves entities already handed
 * to the world.
 */
package net.k2k.trueadventure.entities;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Builds the mod's entities from the entity registry, as the game does, and sets them in a world. */
final class Mobs {

    private Mobs() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> T create(World world, String name, double x, double y, double z) {
        // The cast is unchecked. A wrong type argument only fails where the caller uses the
        // result, as a ClassCastException.
        T entity = (T) ForgeRegistries.ENTITIES.getValue(ModFixture.name(name)).newInstance(world);
        // Yaw and pitch are both zero, so every created entity faces the same way.
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        return entity;
    }

    /**
     * Unlike create, this also hands the entity to the world, so world ticks move it.
     */
    static <T extends Entity> T spawn(World world, String name, double x, double y, double z) {
        T entity = create(world, name, x, y, z);
        world.func_72838_d(entity);
        return entity;
    }

    /**
     * The height is fixed at 64, which puts the player on the layer that floor(world, 64) sets at
     * y 63.
     */
    static EntityPlayerMP player(World world, double x, double z) {
        EntityPlayerMP player = ModFixture.player(world);
        player.func_70012_b(x, 64, z, 0.0F, 0.0F);
        world.func_72838_d(player);
        return player;
    }

    /**
     * Collectors.toList builds a new list on each call, so callers get a snapshot. A world without
     * matches gives an empty list, never null.
     */
    static <T extends Entity> List<T> all(World world, Class<T> type) {
        return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** A stone floor under y, 32 blocks wide around the origin. */
    static void floor(World world, int y) {
        // Only the single layer at y - 1 is set. With y = 64, entities placed at height 64 stand
        // on it.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-16, y - 1, -16), new BlockPos(16, y - 1, 16))) {
            world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        }
    }

    /** Ticks the world until the condition holds, at most the given number of ticks; true if it held. */
    static boolean tickUntil(World world, int ticks, BooleanSupplier done) {
        // The condition is checked before each tick, so no tick runs if it already holds. With
        // ticks of zero, none run either.
        for (int i = 0; i < ticks && !done.getAsBoolean(); i++) {
            world.func_72835_b();
        }
        // Checking once more after the loop lets a condition first met on the last allowed tick
        // still return true.
        return done.getAsBoolean();
    }
}
