// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityWither extends net.minecraft.entity.monster.EntityMob implements net.minecraft.entity.IRangedAttackMob {
    private int invulnerableTime;

    public EntityWither(World world) {
        super(world);
        func_70105_a(0.9F, 3.5F);
        field_70178_ae = true;
    }

    public int func_82212_n() { return invulnerableTime; }
    public void func_82215_s(int time) { invulnerableTime = time; }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }

    /**
     * Empty here; in the game the wither fires a skull at its target.
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {}

    @Override
    public void func_184724_a(boolean swingingArms) {}

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Invul", invulnerableTime);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        invulnerableTime = nbt.func_74762_e("Invul");
    }
}
