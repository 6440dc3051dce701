/*
 * Extends the base bow so that each release by a player on the server also fires a second arrow,
 * spawned a quarter block to the side of the player. The extra arrow is tagged SkyrootExtraArrow
 * in its entity data. The static onLivingHurt listener, registered through the annotation, reads
 * that tag and zeroes two fields on the victim when such an arrow hurts it. The charge, ammo and
 * Forge arrow-loose event are worked out here separately from the parent's shot.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ItemSkyrootBow extends BaseBowItem {

    public ItemSkyrootBow(String name, CreativeTabs tab, int maxDamage, float damageModifier, float velocityModifier) {
        super(name, tab, maxDamage, damageModifier, velocityModifier, EnumRarity.COMMON);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Non-player users return before even the parent's release logic runs.
        if (!(entityLiving instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer entityplayer = (EntityPlayer) entityLiving;
        // The parent's release runs first; everything after it only adds the extra arrow.
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
        if (!worldIn.field_72995_K) {
            // Draw time is the use duration minus the ticks left; a duration of 100 with 90 left
            // gives 10.
            int drawTicks = func_77626_a(stack) - timeLeft;
            // Ammo counts as present if an arrow stack is found, the player is in creative, or the
            // checked enchantment has a level above zero.
            boolean hasAmmo = !func_185060_a(entityplayer).func_190926_b() || entityplayer.field_71075_bZ.field_75098_d
                    || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            // The Forge event may change the draw time, and a negative result cancels the extra
            // shot.
            drawTicks = ForgeEventFactory.onArrowLoose(stack, worldIn, (EntityPlayer) entityLiving, drawTicks, hasAmmo);
            if (drawTicks < 0) {
               return;
            }
            float chargeProgress = func_185059_b(drawTicks);
            // With a charge under 0.1 no extra arrow is fired.
            if (chargeProgress >= 0.1) {
               ItemStack ammoStack = func_185060_a(entityplayer);
               // When no ammo stack is found, which is possible in the creative or enchantment
               // cases, a new plain arrow stack is used to build the arrow.
               if (ammoStack.func_190926_b()) {
                  ammoStack = new ItemStack(Items.field_151032_g);
               }
               // Ammo whose item is not an ItemArrow falls back to the plain arrow item.
               ItemArrow itemarrow = (ItemArrow)(ammoStack.func_77973_b() instanceof ItemArrow ? ammoStack.func_77973_b() : Items.field_151032_g);
               EntityArrow doubleArrow = itemarrow.func_185052_a(worldIn, ammoStack, entityplayer);
               // offset the arrow to spawn on the left side of the firing direction
               float leftAngle = entityplayer.field_70177_z * 0.017453292F;
               // Yaw in degrees is turned into radians, and its cosine and sine give a sideways
               // direction; at yaw 0 the offset is (0.25, 0).
               double offsetX = Math.cos(leftAngle) * 0.25D;
               double offsetZ = Math.sin(leftAngle) * 0.25D;
               // The arrow starts at eye height less 0.1, shifted by the sideways offset.
               doubleArrow.func_70107_b(entityplayer.field_70165_t + offsetX, entityplayer.field_70163_u
                       + entityplayer.func_70047_e() - 0.1D, entityplayer.field_70161_v + offsetZ);
               // Speed is the charge times 3, so a full draw gives 3.0, with an inaccuracy of 3.5.
               doubleArrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z,
                       0.0F, chargeProgress * 3.0F * 1.0f, 3.5F);
               if (chargeProgress == 1.0F) {
                  // Only an exactly full charge makes the extra arrow critical.
                  doubleArrow.func_70243_d(true);
               }
               if (!entityplayer.field_71075_bZ.field_75098_d) {
                   // For non-creative players the extra arrow cannot be picked up, which also
                   // keeps ItemQuiver from collecting it.
                   doubleArrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
               }
                // mark this arrow as extra for identifying later
               NBTTagCompound nbt = doubleArrow.getEntityData();
               // onLivingHurt looks for this tag to recognise the extra arrow.
               nbt.func_74757_a("SkyrootExtraArrow", true);
               worldIn.func_72838_d(doubleArrow);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only damage whose direct source entity is an arrow is examined.
        if (event.getSource().func_76364_f() instanceof EntityArrow) {
            EntityArrow arrow = ((EntityArrow)event.getSource().func_76364_f());
            if (arrow.getEntityData().func_74767_n("SkyrootExtraArrow")) {
                EntityLivingBase victim = event.getEntityLiving();
                // Both fields are zeroed only for tagged arrows; other arrows leave the victim
                // untouched.
                victim.field_70172_ad = 0;
                victim.field_70720_be = 0;
            }
        }
    }

}
