// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;

/**
 * Lacks Minecraft's AMBIENT and WATER_CREATURE values and peaceful/animal flags.
 */
public enum EnumCreatureType {
    MONSTER(IMob.class, 70),
    CREATURE(EntityAnimal.class, 10);

    private final Class<?> creatureClass;
    private final int maxNumberOfCreature;

    EnumCreatureType(Class<?> creatureClass, int max) {
        this.creatureClass = creatureClass;
        this.maxNumberOfCreature = max;
    }

    public Class<?> func_75598_a() { return creatureClass; }
    public int func_75601_b() { return maxNumberOfCreature; }
}
