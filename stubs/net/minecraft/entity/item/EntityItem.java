// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.item;

import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends net.minecraft.entity.Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;
    private float health = 5.0F;
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = Math.random() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = Math.random() * 0.2D - 0.1D;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        // Lifespan stays at 6000 here; Forge takes it from the stack's item when the stack is
        // given.
        func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {}

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { item = stack; }
    public int func_174872_o() { return age; }
    public int getPickupDelay() { return pickupDelay; }
    public void func_174869_p() { pickupDelay = 32767; }
    public void func_174868_q() { pickupDelay = 0; }
    public void func_174870_v() { pickupDelay = 10; }
    public void func_174867_a(int ticks) { pickupDelay = ticks; }
    public boolean func_174874_s() { return pickupDelay > 0; }

    @Override
    public void func_70071_h_() {
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        if (!func_189652_ae()) field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // Fixed ground friction; the game multiplies 0.98 by the slipperiness of the block
        // underneath.
        float friction = field_70122_E ? 0.6F * 0.98F : 0.98F;
        field_70159_w *= friction;
        field_70181_x *= 0.98D;
        field_70179_y *= friction;
        if (field_70122_E) field_70181_x *= -0.5D;
        if (age != -32768) ++age;
        // Removed as soon as age reaches lifespan; Forge first posts an expire event that can
        // extend the lifespan instead.
        if (!field_70170_p.field_72995_K && age >= lifespan) func_70106_y();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || source.func_76347_k() && func_70045_F()) return false;
        health -= amount;
        if (health <= 0.0F) func_70106_y();
        return false;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("Health", (short) health);
        nbt.func_74777_a("Age", (short) age);
        nbt.func_74777_a("PickupDelay", (short) pickupDelay);
        nbt.func_74768_a("Lifespan", lifespan);
        if (!item.func_190926_b()) nbt.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        health = nbt.func_74765_d("Health");
        age = nbt.func_74765_d("Age");
        if (nbt.func_74764_b("PickupDelay")) pickupDelay = nbt.func_74765_d("PickupDelay");
        if (nbt.func_74764_b("Lifespan")) lifespan = nbt.func_74762_e("Lifespan");
        func_92058_a(new ItemStack(nbt.func_74775_l("Item")));
        if (item.func_190926_b()) func_70106_y();
    }
}
