/*
 * Fire spell projectile that bursts into a small explosion and fire. A hit on a living target
 * keeps the base arrow hit, runs the burst and then sets the target burning for 5 seconds unless
 * it is in water. A landing in a block runs the burst and removes the projectile. The burst works
 * only on the server: first a strength-1 explosion that breaks no blocks, then, if the projectile
 * is not in water, fire on qualifying air blocks in the 3×3×3 cube around it.
 */
package net.k2k.trueadventure.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityFireSpell extends EntityTippedArrow {

    public EntityFireSpell(final World worldIn) {
        super(worldIn);
    }

    public EntityFireSpell(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    public EntityFireSpell(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_184548_a(final EntityLivingBase entity) { // OnHitEntity
        super.func_184548_a(entity);
        // Cancels the stuck arrow the base hit added to the target's count.
        entity.func_85034_r(entity.func_85035_bI() - 1); // SetArrowCountInEntity
        this.executeExplosionEffect();
        if (!entity.func_70090_H()) // In Water
            entity.func_70015_d(5); // SetFire
    }

    @Override
    public void func_70071_h_() { // OnUpdate
        super.func_70071_h_();
        if (this.field_70254_i) { // InGround
            this.executeExplosionEffect();
            this.field_70170_p.func_72900_e(this); // Despawn
        }
    }

    private void executeExplosionEffect() {
        if (!this.field_70170_p.field_72995_K) {
            // Water is tested only at the projectile's own block; if that block is water, no fire
            // is placed anywhere, even in dry neighbours.
            final boolean inWater = this.field_70170_p.func_180495_p(
                    new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_185904_a()
                    == Material.field_151586_h;

            // The last argument false keeps the explosion from destroying blocks, so the fire pass
            // below works on the same terrain.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F,
                    false);
            if (!inWater) {
                // Offsets -1, 0 and 1 on each axis give 27 positions, the projectile's block
                // included.
                final int radius = 1;
                for (int x = -radius; x <= radius; x++) {
                    for (int y = -radius; y <= radius; y++) {
                        for (int z = -radius; z <= radius; z++) {
                            final BlockPos pos = new BlockPos(this.field_70165_t + x, this.field_70163_u + y,
                                    this.field_70161_v + z);
                            // Place fire on air blocks that stand on a solid block and are not water
                            if (this.field_70170_p.func_175623_d(pos)
                                    && this.field_70170_p.func_180495_p(pos.func_177977_b()).func_185917_h()
                                    && this.field_70170_p.func_180495_p(pos).func_185904_a() != Material.field_151586_h)
                                this.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                        }
                    }
                }
            }
        }
    }
}
