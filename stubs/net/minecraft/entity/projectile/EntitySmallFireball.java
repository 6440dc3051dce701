// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
    public EntitySmallFireball(World world) {
        super(world);
        func_70105_a(0.3125F, 0.3125F);
    }

    public EntitySmallFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
        func_70105_a(0.3125F, 0.3125F);
    }

    public EntitySmallFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, x, y, z, accelX, accelY, accelZ);
        func_70105_a(0.3125F, 0.3125F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K) return;
        if (result.field_72308_g != null) {
            if (!result.field_72308_g.func_70045_F() && result.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 5.0F)) {
                result.field_72308_g.func_70015_d(5);
            }
        } else {
            // Fire goes above the hit block with no mobGriefing check, where the game offsets by
            // the side hit and honours mobGriefing for mob shooters.
            BlockPos fire = result.func_178782_a().func_177984_a();
            if (field_70170_p.func_175623_d(fire)) field_70170_p.func_175656_a(fire, Blocks.field_150480_ab.func_176223_P());
        }
        func_70106_y();
    }
}
