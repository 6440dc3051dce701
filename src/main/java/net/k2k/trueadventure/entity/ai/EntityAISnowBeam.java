/*
 * Casts a beam at the blizzard's target in bursts. Each burst lasts 100 server ticks and is
 * followed by a pause. A burst may begin only once the pause has run out and the target is alive,
 * visible and within 10 blocks. Start fixes the target and stops pathing. Each server tick then
 * draws cloud particles along the line and hits the target every 10 ticks. After 100 ticks, firing
 * drops, so continue fails, and reset arms the 60-count pause.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityBlizzard;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;

public class EntityAISnowBeam extends EntityAIBase {

    private final EntityBlizzard blizzard;
    private EntityLivingBase target;
    private static final int BEAM_TIME = 100;// 5 seconds
    private static final int COOLDOWN_TIME = 60;// 3 seconds
    private int beamTicks = 0;
    private int cooldown = 0;
    private boolean firing = false;

    public EntityAISnowBeam(EntityBlizzard blizzard) {
        this.blizzard = blizzard;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // The pause drains by one per call here, not per world tick, so its real length depends on
        // how often this check is polled.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        EntityLivingBase t = blizzard.func_70638_az();
        // This is a plain distance rather than a squared one, so 10.0F means 10 blocks.
        return t != null && t.func_70089_S() && blizzard.func_70685_l(t) && blizzard.func_70032_d(t) <= 10.0F;
    }

    @Override
    public boolean func_75253_b() {
        // A captured target that dies ends the burst early, and the pause still applies because
        // reset runs either way.
        return firing && target != null && target.func_70089_S() && beamTicks < BEAM_TIME;
    }

    @Override
    public void func_75249_e() {
        target = blizzard.func_70638_az();
        beamTicks = 0;
        firing = true;
        // Clearing the path keeps the blizzard in place for the whole burst.
        blizzard.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75251_c() {
        firing = false;
        target = null;
        cooldown = COOLDOWN_TIME;
        beamTicks = 0;
    }

    @Override
    public void func_75246_d() {
        if (target == null) return;
        blizzard.func_70671_ap().func_75651_a(target, 90.0f, 90.0f);

        // Counting, damage and particles run only on the server world, so the burst length is not
        // counted twice.
        if (!blizzard.field_70170_p.field_72995_K) {
            beamTicks++;

            // Spawn cloud particles along the beam
            spawnIceBeamParticles();

            // Apply ice damage every 10 ticks
            if (beamTicks % 10 == 0) {
                // beamTicks 10, 20 … 100 each trigger a hit, giving ten hits per full burst. The
                // last hit falls on the same tick that ends firing.
                applyIceDamage(target);
            }

            if (beamTicks >= BEAM_TIME) {
                firing = false;
            }
        }
    }

    private void applyColdEffect(EntityLivingBase target) {
        // Apply only slowness for 5 seconds
        target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
    }
    
    private void applyIceDamage(EntityLivingBase target) {
        DamageSource source = DamageSource.func_76354_b(blizzard, blizzard);

        if (target instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) target;

            // A raised shield takes the hit instead of the player
            if (player.func_184585_cz()) {
                // The shield stack loses 2 durability and a sound plays, and the player takes
                // neither damage nor slowness from this hit.
                player.func_184607_cu().func_77972_a(2, player);
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187767_eL,
                    player.func_184176_by(), 1.0F, 0.9F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);
                return;
            }
        }

        // Each hit deals 1.0 and then refreshes a 100-tick slowness at amplifier 0.
        target.func_70097_a(source, 1.0f); // Still apply minor freeze+damage
        applyColdEffect(target); // Apply slowness
    }

    private void spawnIceBeamParticles() {
        if (blizzard.field_70170_p instanceof WorldServer) {
            WorldServer ws = (WorldServer) blizzard.field_70170_p;
            Vec3d start = blizzard.func_174824_e(1.0F);
            Vec3d end = target.func_174824_e(1.0F);

            // With t = i/12 for i = 0..11, points start at the blizzard and stop at 11/12 of the
            // way, so none lands exactly on the target; i = 6 is the midpoint.
            int particles = 12;
            for (int i = 0; i < particles; i++) {
                double t = i / (double) particles;
                double x = start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t;
                double y = start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t;
                double z = start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t;

                ws.func_175739_a(
                    EnumParticleTypes.CLOUD,
                    x, y, z,
                    0, 0.0, 0.0, 0.0, 0.02
                );
            }
        }
    }
}
