// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWitch extends EntityMob implements net.minecraft.entity.IRangedAttackMob {
    public EntityWitch(World world) {
        super(world);
    }

    /**
     * Empty here; the game's witch throws a harmful splash potion at the target.
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {}

    @Override
    public void func_184724_a(boolean swingingArms) {}
}
