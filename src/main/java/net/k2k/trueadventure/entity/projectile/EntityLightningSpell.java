/*
 * Lightning spell projectile. A hit on a living target keeps the base arrow hit and, on the
 * server, calls a visual-only bolt at the target, then applies 8 magic damage and sets the target
 * burning unless it is in water. A landing in a block calls a real bolt at the projectile and
 * lights fire in its block if that block is air, both only on the server. It then removes the
 * projectile on either side.
 */
package net.k2k.trueadventure.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLightningSpell extends EntityTippedArrow {

    public EntityLightningSpell(final World worldIn) {
        super(worldIn);
    }

    public EntityLightningSpell(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    public EntityLightningSpell(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_184548_a(final EntityLivingBase entity) { // OnHitEntity
        super.func_184548_a(entity);
        // Removes the stuck arrow the base hit counted in the target.
        entity.func_85034_r(entity.func_85035_bI() - 1); // SetArrowCountInEntity
        final World world = this.field_70170_p;
        if (!world.field_72995_K) {
            // The flag true makes the bolt visual only, so the harm comes from the explicit magic
            // damage below, not from the bolt.
            world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u,
                    entity.field_70161_v, true));
            // 8 damage is 4 hearts, dealt on top of the arrow's own hit. The hurt timer is zeroed
            // first so this second damage is not ignored.
            entity.field_70172_ad = 0;
            entity.func_70097_a(DamageSource.field_76376_m, 8.0F);
            if (!entity.func_70090_H()) // In Water
                entity.func_70015_d(5); // SetFire
        }
    }

    @Override
    public void func_70071_h_() { // OnUpdate
        super.func_70071_h_();
        if (this.field_70254_i) { // InGround
            final World world = this.field_70170_p;
            if (!world.field_72995_K) {
                final BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                // The flag false makes a full bolt, which can itself hurt and ignite things near
                // the landing point.
                world.func_72942_c(new EntityLightningBolt(world, this.field_70165_t, this.field_70163_u,
                        this.field_70161_v, false));
                // Fire goes only in the projectile's own block and only when that block is air.
                if (world.func_180495_p(pos).func_185904_a() != Material.field_151586_h // In Water
                        && world.func_175623_d(pos)) // IsAirBlock
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P()); // SetBlockState
            }
            this.field_70170_p.func_72900_e(this); // Despawn
        }
    }
}
