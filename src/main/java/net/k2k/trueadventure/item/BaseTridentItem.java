/*
 * Trident with a main-hand melee attribute bonus and a throw that fires a projectile from an
 * injected ITridentFactory. Right-click starts use with a BOW action. On the server, onUsingTick
 * then builds, aims and spawns the projectile and plays TRIDENT_TROW. It reduces the held stack
 * unless the player's field_75098_d flag is set, then calls func_184597_cx. The shorter
 * constructor defaults rarity to COMMON.
 */
package net.k2k.trueadventure.item;

import com.google.common.collect.Multimap;

import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class BaseTridentItem extends Item {
    private final double meleeDamage;
    private final double rangedDamage;
    private final int knockback;
    private final EnumRarity rarity;
    private final ITridentFactory projectileFactory;

    public BaseTridentItem(String name, double meleeDamage, double rangedDamage, int knockback, ITridentFactory projectileFactory) {
        this(name, meleeDamage, rangedDamage, knockback, EnumRarity.COMMON, projectileFactory);
    }

    public BaseTridentItem(String name, double meleeDamage, double rangedDamage, int knockback, EnumRarity rarity, ITridentFactory projectileFactory) {
        super();
        this.meleeDamage = meleeDamage;
        this.rangedDamage = rangedDamage;
        this.knockback = knockback;
        this.rarity = rarity;
        this.projectileFactory = projectileFactory;

        // Receives a fixed 0, whereas the staff passes its caller's maxDamage here.
        this.func_77656_e(0);
        this.func_77664_n();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        // Adds to the map returned by super; for any slot other than MAINHAND the map comes back
        // unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // meleeDamage goes on attribute field_111264_e under UUID field_111210_e. A fixed -2.4
            // goes on field_188790_f under field_185050_h. Both use operation 0.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.meleeDamage, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
        }
        return multimap;
    }

    @Override
    public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
        World world = entityLivingBase.field_70170_p;
        // Unlike the staff, any EntityPlayer qualifies, and neither mana nor an enchantment gates
        // the throw.
        if (!world.field_72995_K && entityLivingBase instanceof EntityPlayer) {
            EntityPlayer entity = (EntityPlayer) entityLivingBase;
            EntityArrow entityarrow = projectileFactory.create(world, entity);

            // Speed 2 along the look vector with zero spread, matching the staff's power * 2.
            entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2, 0);
            entityarrow.func_174810_b(true);
            entityarrow.func_70243_d(false);
            entityarrow.func_70239_b(rangedDamage);
            entityarrow.func_70240_a(knockback);

            // The held stack shrinks by one only when the field_75098_d flag is clear.
            if (!entity.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            // Pitch is 1 / (r * 0.5 + 1) + 0.5 with r in [0, 1), giving about (1.17, 1.5]; for
            // example, r = 0.5 gives 1.3.
            world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, TrueAdventureModSounds.TRIDENT_TROW, SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + 0.5f);
            entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
            world.func_72838_d(entityarrow);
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
