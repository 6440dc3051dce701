/*
 * Needle based on the Aether poison needle that lifts what it hits instead of poisoning it. Both
 * constructors set damage to 1.0 after the parent init. The shooter constructor also puts the
 * needle 0.1 below the shooter's eye height, records the shooter and fires it along the shooter's
 * facing.
 */
package net.k2k.trueadventure.entity.projectile;

import com.gildedgames.the_aether.entities.projectile.EntityPoisonNeedle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLevitationNeedle extends EntityPoisonNeedle {

    public EntityLevitationNeedle(final World worldIn) {
        super(worldIn);
        this.func_70239_b(1.0D);
    }

    public EntityLevitationNeedle(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn);
        this.func_70239_b(1.0D);
        this.func_70080_a(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D,
                shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);

        this.field_70250_c = shooter;
        // Arguments are pitch, yaw, no pitch offset, speed 2.0 and inaccuracy 1.0.
        this.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 2.0F, 1.0F);
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
        // The arrow's own damage field starts at 2.0 after this runs, so the constructors set
        // 1.0 again.
        this.func_70239_b(1.0D);
    }

    protected void func_184548_a(EntityLivingBase living) {
        // super is not called, so levitation is the only effect this hit applies, and only on the
        // server.
        if (!this.field_70170_p.field_72995_K) {
            // Lasts 100 ticks (5 seconds) at amplifier 1, which is level II, not ambient, with
            // particles shown.
            living.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 100, 1, false, true));
        }
        this.field_70128_L = false;
    }

    /**
     * An empty stack means picking the needle up gives nothing.
     */
    protected ItemStack func_184550_j() {
        return ItemStack.field_190927_a;
    }
}
