package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.minecraft.entity.ai.EntityAIAttackRanged;

/**
 * Attack is gated on the HAS_TRIDENT data flag and a target beyond 4 blocks (closer ones are left
 * to melee) as well as the base ranged checks, at both start and continue.
 */
public class EntityAINetherCyclopRangedAttack extends EntityAIAttackRanged
{

    private final EntityNetherCyclop drowned;

    public EntityAINetherCyclopRangedAttack(EntityNetherCyclop drowned, double speedAmplifier, int delay, float maxDistance)
    {
        super(drowned, speedAmplifier, delay, maxDistance);
        this.drowned = drowned;
    }

    @Override
    public boolean func_75250_a()
    {
        return super.func_75250_a() && this.drowned.func_184212_Q().func_187225_a(EntityNetherCyclop.HAS_TRIDENT) && isFar();
    }

    @Override
    public boolean func_75253_b()
    {
        // Rechecked while running, so clearing HAS_TRIDENT mid-attack ends the task.
        return super.func_75253_b() && this.drowned.func_184212_Q().func_187225_a(EntityNetherCyclop.HAS_TRIDENT) && isFar();
    }

    private boolean isFar()
    {
        return this.drowned.func_70638_az() != null && this.drowned.func_70068_e(this.drowned.func_70638_az()) > 16.0D;
    }

}
