/*
 * Staff that, while a player uses it on the server, fires a projectile built by an injected
 * IStaffFactory. Right-click starts use with a BOW action, and each onUsingTick call does the rest
 * in order. It looks for mana in the main inventory, fires if allowed and spends mana when
 * required. It then calls func_184597_cx on the player. Damage, knockback and the factory are
 * fixed per instance.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class BaseStaffItem extends Item {
    private final double rangedDamage;
    private final int knockback;
    private final IStaffFactory projectileFactory;

    public BaseStaffItem(String name, int maxDamage, double rangedDamage, int knockback, IStaffFactory projectileFactory) {
        super();
        this.rangedDamage = rangedDamage;
        this.knockback = knockback;
        this.projectileFactory = projectileFactory;

        this.func_77656_e(maxDamage);
        this.func_77664_n();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
        World world = entityLivingBase.field_70170_p;
        if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
            EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
            
            // Ищем слот с маной в основном инвентаре
            int slotID = -1;
            // Linear scan of field_70462_a. slotID keeps the first slot holding
            // TrueAdventureModItems.mana, or -1 when none is found.
            for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                if (!stack.func_190926_b() && stack.func_77973_b() == TrueAdventureModItems.mana) {
                    slotID = i;
                    break;
                }
            }

            // Any one condition allows a shot: the player's field_75098_d flag, a positive level
            // of field_185312_x on the staff, or a mana stack found above.
            if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
                float power = 1.0f;
                EntityArrow entityarrow = projectileFactory.create(world, entity);
                // Aims along the player's look vector with speed power * 2 = 2.0 and zero spread.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0f, 0);
                entityarrow.func_174810_b(true);
                entityarrow.func_70243_d(false);
                entityarrow.func_70239_b(rangedDamage);
                entityarrow.func_70240_a(knockback);
                itemstack.func_77972_a(1, entity);
                // Pitch is 1 / (r * 0.5 + 1) + power / 2 for a random r in [0, 1). r = 0 gives 1.5
                // and r = 0.5 gives 1.3, so the pitch stays in about (1.17, 1.5].
                world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, TrueAdventureModSounds.MAGIC, SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));

                if (entity.field_71075_bZ.field_75098_d) {
                    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                } else if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) <= 0 && slotID != -1) {
                    ItemStack manaStack = entity.field_71071_by.func_70301_a(slotID);
                    // A stack that returns true from func_77984_f takes one point through
                    // func_96631_a. When that returns true, the stack shrinks by one and
                    // func_77964_b(0) resets it. Other mana stacks lose one item through
                    // func_174925_a.
                    if (manaStack.func_77984_f()) {
                        if (manaStack.func_96631_a(1, field_77697_d, entity)) {
                            manaStack.func_190918_g(1);
                            manaStack.func_77964_b(0);
                        }
                    } else {
                        entity.field_71071_by.func_174925_a(TrueAdventureModItems.mana, -1, 1, null);
                    }
                }
                // Assigned after the branch above, so every projectile spawns with DISALLOWED, the
                // CREATIVE_ONLY case included.
                entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
                world.func_72838_d(entityarrow);
            }
            // Reached on every server-side player pass, whether or not a shot was fired.
            entity.func_184597_cx();
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
        entity.func_184598_c(hand);
        return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack itemstack) {
        return EnumAction.BOW;
    }

    @Override
    public int func_77626_a(ItemStack itemstack) {
        return 72000;
    }
}
