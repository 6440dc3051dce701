package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityDrowned;
import net.minecraft.entity.ai.EntityAIAttackRanged;

/**
 * Ranged attack gated on the synced trident flag.
 */
public class EntityAIDrownedRangedAttack extends EntityAIAttackRanged {

    private final EntityDrowned drowned;

    public EntityAIDrownedRangedAttack(EntityDrowned drowned, double speedAmplifier, int delay, float maxDistance) {
        super(drowned, speedAmplifier, delay, maxDistance);
        this.drowned = drowned;
    }

    @Override
    public boolean func_75250_a() {
        // Only act as a ranged attacker if we have a trident and the target is beyond 4 blocks
        return super.func_75250_a() && this.drowned.func_184212_Q().func_187225_a(EntityDrowned.HAS_TRIDENT) && isFar();
    }

    @Override
    public boolean func_75253_b() {
        // Stop shooting if we no longer have a trident, or the target came within 4 blocks (melee)
        return super.func_75253_b() && this.drowned.func_184212_Q().func_187225_a(EntityDrowned.HAS_TRIDENT) && isFar();
    }

    private boolean isFar() {
        return this.drowned.func_70638_az() != null && this.drowned.func_70068_e(this.drowned.func_70638_az()) > 16.0D;
    }
}
