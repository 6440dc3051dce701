// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityLightningBolt extends net.minecraft.entity.Entity {
    private final boolean effectOnly;
    private int lightningState = 2;

    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
        super(world);
        this.effectOnly = effectOnly;
        func_70012_b(x, y, z, 0.0F, 0.0F);
        BlockPos pos = new BlockPos(this);
        // The game also checks the doFireTick rule and may light a few more fires near the strike.
        if (!effectOnly && !world.field_72995_K && world.func_175659_aa().func_151525_a() >= EnumDifficulty.NORMAL.func_151525_a() && world.func_175623_d(pos)) {
            world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }

    public boolean func_184529_d() { return effectOnly; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        --lightningState;
        // Gone once the count drops below zero; the game's bolt may flash again a random number of
        // times first.
        if (lightningState < 0) {
            func_70106_y();
            return;
        }
        if (!field_70170_p.field_72995_K && !effectOnly) {
            AxisAlignedBB box = new AxisAlignedBB(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3.0D, field_70163_u + 9.0D, field_70161_v + 3.0D);
            for (Entity e : field_70170_p.func_72839_b(this, box)) e.func_70077_a(this);
        }
    }

    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {}

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {}
}
