// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class EntityEvoker extends EntityMob {
    public EntityEvoker(World world) {
        super(world);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.ILLAGER; }

    public boolean func_193082_dl() { return false; }
}
