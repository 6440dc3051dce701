/*
 * AI task that swaps an EntitySkeletonWarrior's main hand while it has a live target. func_75250_a
 * gates on the target, func_75246_d compares the distance with the two thresholds each tick, and
 * func_75251_c restores the ranged item when the task stops. Which weapon is held is judged by
 * whether the main hand holds an ItemBow.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntitySkeletonWarrior;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;

/**
 * Swaps the main hand between the ranged item and the melee weapon held in reserve: melee when
 * the target comes closer than meleeDistance, ranged again once it is farther than rangedDistance.
 * Between the two distances the hand is left as it is, so the skeleton does not flicker.
 */
public class EntityAISwitchWeapons extends EntityAIBase {

    private final EntitySkeletonWarrior skeleton;
    private final double meleeDistance;
    private final double rangedDistance;
    /**
     * Handed out only as copies, so this stack itself never goes into the hand.
     */
    private final ItemStack rangedWeapon;

    /**
     * The tasks are built before func_180482_a rolls the reserve weapon, so the melee stack passed
     * here is only the fallback; the skeleton's current reserve is read at each switch instead.
     */
    public EntityAISwitchWeapons(EntitySkeletonWarrior skeleton, double meleeDistance, double rangedDistance, ItemStack meleeWeapon, ItemStack rangedWeapon) {
        this.skeleton = skeleton;
        this.meleeDistance = meleeDistance;
        this.rangedDistance = rangedDistance;
        this.rangedWeapon = rangedWeapon;
        // No mutex bits: this runs beside the attack task, which reads the main hand every tick.
    }

    /**
     * A target that exists but is no longer alive fails this check.
     */
    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = this.skeleton.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.skeleton.func_70638_az();
        // Guards the tick against the target having been cleared since the last check.
        if (target == null) return;

        // Worked case with meleeDistance 3 and rangedDistance 8: at 2 with a bow the melee weapon
        // is equipped, at 5 nothing changes, and at 9 without a bow the ranged item returns.
        // meleeDistance must stay below rangedDistance for that dead band to exist.
        double distance = this.skeleton.func_70032_d(target);
        boolean bowInHand = this.skeleton.func_184614_ca().func_77973_b() instanceof ItemBow;
        if (distance < this.meleeDistance && bowInHand) {
            // A half-drawn bow is let go before it leaves the hand.
            if (this.skeleton.func_184587_cr()) {
                this.skeleton.func_184602_cy();
            }
            // getMeleeWeaponForAI returns the stored stack itself, so the hand gets a copy.
            this.skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, this.skeleton.getMeleeWeaponForAI().func_77946_l());
        } else if (distance > this.rangedDistance && !bowInHand) {
            this.skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, this.rangedWeapon.func_77946_l());
        }
    }

    /**
     * Without a target the skeleton goes back to holding its ranged item.
     */
    @Override
    public void func_75251_c() {
        if (!(this.skeleton.func_184614_ca().func_77973_b() instanceof ItemBow)) {
            this.skeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, this.rangedWeapon.func_77946_l());
        }
    }
}
