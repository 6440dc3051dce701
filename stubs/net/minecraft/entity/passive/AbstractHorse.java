// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class AbstractHorse extends net.minecraft.entity.passive.EntityAnimal {
    private boolean tame;

    public AbstractHorse(World world) {
        super(world);
    }

    public boolean func_110248_bS() { return tame; }
    public void func_110234_j(boolean value) { tame = value; }
}
