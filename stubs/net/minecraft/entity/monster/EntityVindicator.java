// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

/**
 * Extends EntityMob directly; in the game it is an illager with its own attack AI.
 */
public class EntityVindicator extends EntityMob {
    public EntityVindicator(World world) {
        super(world);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.ILLAGER; }

    public boolean func_190639_o() { return func_70638_az() != null; }
}
