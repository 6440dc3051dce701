/*
 * Removes the Neptune tool's water effect from a living entity, picking it out by level, time left
 * and flags rather than by where it came from.
 */
package net.k2k.trueadventure.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * The effect a selected Neptune tool renews in water: 20 ticks at level I, not ambient and
 * without particles.
 */
final class NeptuneToolEffect {

    private NeptuneToolEffect() {
    }

    /**
     * Takes off the tool's own effect only, so the same effect from a beacon or a potion stays.
     */
    static void remove(EntityLivingBase living, Potion potion) {
        PotionEffect active = living.func_70660_b(potion);
        // Only level I (amplifier 0) with at most 20 ticks left and neither flag set counts, so a
        // stronger or longer copy of the same potion is never removed.
        if (active != null && active.func_76458_c() == 0 && active.func_76459_b() <= 20
                && !active.func_82720_e() && !active.func_188418_e()) {
            living.func_184589_d(potion);
        }
    }
}
