// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    @Nullable
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() { return growingAge; }
    public void func_70873_a(int age) { growingAge = age; }

    @Override
    public boolean func_70631_g_() { return func_70874_b() < 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Counts toward zero on both sides and even when dead; Minecraft counts only server-side
        // for living entities.
        if (growingAge < 0) ++growingAge;
        else if (growingAge > 0) --growingAge;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("Age", growingAge);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        growingAge = nbt.func_74762_e("Age");
    }
}
