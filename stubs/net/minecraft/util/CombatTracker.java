// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;

public class CombatTracker {
    private final EntityLivingBase fighter;

    public CombatTracker(EntityLivingBase fighter) {
        this.fighter = fighter;
    }

    /**
     * Records nothing here, unlike the game, which keeps each hit for death messages.
     */
    public void func_94547_a(DamageSource source, float healthBefore, float damage) {}

    public EntityLivingBase func_94550_c() { return fighter; }
}
