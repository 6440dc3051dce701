// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> cls;
    private ResourceLocation id;
    private int network = -1;
    private String name;
    private boolean egg;
    private int eggPrimary;
    private int eggSecondary;
    private boolean tracked;
    private int range;
    private int frequency;
    private boolean velocity;

    public static <E extends Entity> EntityEntryBuilder<E> create() {
        return new EntityEntryBuilder<>();
    }

    public EntityEntryBuilder<E> entity(Class<? extends E> cls) {
        this.cls = cls;
        return this;
    }

    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        this.network = network;
        return this;
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> egg(int primary, int secondary) {
        this.egg = true;
        this.eggPrimary = primary;
        this.eggSecondary = secondary;
        return this;
    }

    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
        this.tracked = true;
        this.range = range;
        this.frequency = updateFrequency;
        this.velocity = sendVelocityUpdates;
        return this;
    }

    /**
     * This only copies the settings into the entry. Unlike Forge's builder, it does not register
     * the egg or tracking with the entity registry when the entry is registered.
     */
    public EntityEntry build() {
        if (cls == null || id == null || name == null) {
            throw new IllegalStateException("EntityEntryBuilder needs entity, id and name");
        }
        EntityEntry entry = new EntityEntry(cls, name);
        entry.setRegistryName(id);
        entry.networkId = network;
        entry.egg = egg;
        entry.eggPrimary = eggPrimary;
        entry.eggSecondary = eggSecondary;
        if (tracked) {
            entry.trackingRange = range;
            entry.updateFrequency = frequency;
            entry.sendsVelocityUpdates = velocity;
        }
        return entry;
    }
}
