// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
    private final List<PotionEffect> customPotionEffects = new ArrayList<>();

    public EntityTippedArrow(World world) {
        super(world);
    }

    public EntityTippedArrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityTippedArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
    }

    public void func_184558_a(PotionEffect effect) {
        // Only stores the effect; the game also updates the arrow's colour.
        customPotionEffects.add(effect);
    }

    @Override
    protected void func_184548_a(EntityLivingBase living) {
        super.func_184548_a(living);
        for (PotionEffect effect : customPotionEffects) living.func_70690_d(new PotionEffect(effect));
    }

    @Override
    protected ItemStack func_184550_j() {
        // Always a plain arrow, even with effects, where the game returns a tipped arrow carrying
        // them.
        return new ItemStack(Items.field_151032_g);
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        if (!customPotionEffects.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect e : customPotionEffects) list.func_74742_a(e.func_82719_a(new NBTTagCompound()));
            nbt.func_74782_a("CustomPotionEffects", list);
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        NBTTagList list = nbt.func_150295_c("CustomPotionEffects", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(i));
            if (e != null) customPotionEffects.add(e);
        }
    }
}
