// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEntry extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final String name;
    int networkId = -1;
    boolean egg;
    int eggPrimary;
    int eggSecondary;
    int trackingRange;
    int updateFrequency;
    boolean sendsVelocityUpdates;

    public EntityEntry(Class<? extends Entity> cls, String name) {
        this.cls = cls;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return cls;
    }

    public String getName() {
        return name;
    }

    public int getNetworkId() {
        return networkId;
    }

    public boolean hasEgg() {
        return egg;
    }

    public int getTrackingRange() {
        return trackingRange;
    }

    /**
     * Forge builds the entity through a factory function. This stub always looks up a public World
     * constructor by reflection.
     */
    public Entity newInstance(World world) {
        try {
            Constructor<? extends Entity> ctor = cls.getConstructor(World.class);
            return ctor.newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create entity " + cls.getName(), e);
        }
    }
}
