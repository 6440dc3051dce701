/*
 * A tameable NPC with a synced integer variant, chosen at spawn from HumanVariantManager, which
 * also supplies its custom name. Taming, feeding with configured foods, handing over swords and
 * armor, and sitting all run through func_184645_a. That handler changes state only where
 * field_72995_K is false, but plays sounds on both sides. Damage goes through a custom pipeline of
 * Forge hooks, ISpecialArmor, absorption and the combat tracker. func_142018_a decides retaliation
 * in both damage methods. Equipment drops on death, and the NPC regains health slowly while hurt.
 */
package net.k2k.trueadventure.entity;

import javax.annotation.Nullable;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityHuman extends EntityTameable {

	// Biến thể của NPC, đồng bộ với client
	public static final DataParameter<Integer> HUMAN_VARIANT = 
		EntityDataManager.func_187226_a(EntityHuman.class, 
		DataSerializers.field_187192_b);
	
	public EntityHuman(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 0;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_110163_bv();
		this.func_70903_f(false);
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The parameter must be registered here before setHumanVariant or getHumanVariant touch
		// it.
		this.field_70180_af.func_187214_a(HUMAN_VARIANT, 0);
	}

	/**
	 * Returns null, so no child entity is produced.
	 */
	@Nullable					       @Override public EntityAgeable func_90011_a(EntityAgeable ageable) { return null; }

	@Override	       protected void func_184651_r() {
		// This one instance is kept in field_70911_d so the interaction and damage handlers toggle
		// the same task. func_70097_a still checks it for null.
		this.field_70911_d = new EntityAISit(this);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));	
		this.field_70714_bg.func_75776_a(1, this.field_70911_d);					
		// The same item, Items.field_151045_i, tames the NPC in func_184645_a.
		this.field_70714_bg.func_75776_a(2, new EntityAITempt(this, 1.0D, Items.field_151045_i, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.2D, 10.0F, 2.0F));  								       
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// Both look tasks share priority 6.
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
	}
	
        @Nullable	       @Override public IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        // The superclass runs first, and its returned data is handed back unchanged.
        livingdata = super.func_180482_a(difficulty, livingdata);
        
				// Pick a random variant
		int variantId = HumanVariantManager.getRandomVariantId(this.field_70146_Z);
		setHumanVariant(variantId);
		
		// Set custom name based on variant
		String customName = HumanVariantManager.getNameForVariant(variantId);
		// The name always matches the variant chosen just above.
		this.func_96094_a(customName);
        
        return livingdata;
        }
		
			
	public void setHumanVariant(int variant) {
		this.field_70180_af.func_187227_b(HUMAN_VARIANT, variant);
	}
	
	public int getHumanVariant() {
		return ((Integer)this.field_70180_af.func_187225_a(HUMAN_VARIANT)).intValue();
	}
	
	@Override	
	public void func_70014_b(net.minecraft.nbt.NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("HumanVariant", getHumanVariant());
	}
	
	@Override
	public void func_70037_a(net.minecraft.nbt.NBTTagCompound compound) {
		super.func_70037_a(compound);
		// A compound without the key reads as 0, which matches the registered default.
		setHumanVariant(compound.func_74762_e("HumanVariant"));
	}
	
	    @Override public boolean func_70631_g_() { return false; }
		
		@Override	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
		
		@Override	protected boolean func_70692_ba() { return false; }
		
		    @Override public SoundEvent func_184601_bQ(DamageSource ds) { return net.k2k.trueadventure.register.TrueAdventureModSounds.CLASSIC_HURT; }
		@Override	protected float func_70599_aP() { return 1.0F; }
		
		/**
		 * func_111150_b registers field_111264_e and its return value is set to 2.0 directly.
		 * Speed and health reuse attributes that already exist.
		 */
		@Override	protected void func_110147_ax() { super.func_110147_ax(); this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D); this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D); this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D); }
		/**
		 * Heals 1 on ticks where field_70173_aa is a multiple of 100, only while below max, before
		 * the superclass tick. For example, 15 of 20 health takes 500 ticks to refill.
		 */
		@Override	public void func_70636_d() { if (this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % 100 == 0) { this.func_70691_i(1.0F); } super.func_70636_d(); }

	
	/**
	 * Xử lý tương tác người chơi với EntityHuman.
	 */
	@Override	
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		net.minecraft.item.Item item = stack.func_77973_b();
		
		// Chưa được người chơi thu phục
		if (!this.func_70909_n())
		{
		        // While untamed, only Items.field_151045_i is accepted. Any other item returns
		        // false and the click is not consumed.
		        if (item == Items.field_151045_i) {
		        	if (!this.field_70170_p.field_72995_K) {
		        		// Taming, item use and the byte 7 broadcast run only where field_72995_K
		        		// is false. The sound and the true result happen on both sides.
		        		this.func_193101_c(player);
		        		if (!player.func_184812_l_())
		        		{
		        			stack.func_190918_g(1);
		        		}
		        		// Byte 7 reaches func_70103_a on clients, which calls func_70908_e(true).
		        		this.field_70170_p.func_72960_a(this, (byte)7);
		        	}
		        	player.func_184185_a(net.minecraft.init.SoundEvents.field_187915_go, 1.0F, 1.0F);
		        	return true;
		        }
			return false;
		}
		
		// Có người chơi thu phục
		if (!this.func_152114_e(player)) {
			return super.func_184645_a(player, hand);
		}
		
		// Cho ăn đồ ăn từ foodlist
		if (!stack.func_190926_b() && ModConfig.humanFoodlist != null) {
			ResourceLocation registryName = item.getRegistryName();
			if (registryName != null) {
				String itemName = registryName.toString();
				for (String foodName : ModConfig.humanFoodlist) {
					if (foodName.equals(itemName)) {
						if (this.func_110143_aJ() < this.func_110138_aP()) {
							if (!this.field_70170_p.field_72995_K) {
								this.func_70691_i(4.0F);
								if (!player.func_184812_l_()) {
									stack.func_190918_g(1);
								}
								this.field_70170_p.func_72960_a(this, (byte)7);
							}
							player.func_184185_a(net.minecraft.init.SoundEvents.field_187739_dZ, 1.0F, 1.0F);
							return true;
						}
						// A listed food at full health stops the search and falls through to the
						// sword, armor and empty-hand checks, so it is not consumed here.
						break;
					}
				}
			}
		}
		
		// Đưa vũ khí - trang bị vào tay chính, thả vũ khí cũ ra đất
		if (item instanceof net.minecraft.item.ItemSword) {
			if (!this.field_70170_p.field_72995_K) {
				ItemStack currentWeapon = this.func_184614_ca();
				// A one-item copy is equipped so the player's stack can be shrunk on its own. The
				// old weapon, if any, is dropped before the swap.
				ItemStack weaponToEquip = stack.func_77946_l();
				weaponToEquip.func_190920_e(1);
				
				if (!player.func_184812_l_()) {
					stack.func_190918_g(1);
				}
				
				if (!currentWeapon.func_190926_b()) {
					this.func_70099_a(currentWeapon, 0.0F);
				}
				
				this.func_184611_a(EnumHand.MAIN_HAND, weaponToEquip);
			}
			player.func_184185_a(net.minecraft.init.SoundEvents.field_187725_r, 1.0F, 1.0F);
			return true;
		}
		
		// Đưa giáp - đổi giáp tương ứng
		if (item instanceof net.minecraft.item.ItemArmor) {
			net.minecraft.item.ItemArmor armor = (net.minecraft.item.ItemArmor) item;
			// The slot comes from the armor item, so each piece replaces only what is worn in its
			// own slot.
			net.minecraft.inventory.EntityEquipmentSlot slot = armor.func_185083_B_();
			
			if (!this.field_70170_p.field_72995_K) {
				ItemStack currentArmor = this.func_184582_a(slot);
				ItemStack armorToEquip = stack.func_77946_l();
				armorToEquip.func_190920_e(1);
				
				if (!player.func_184812_l_()) {
					stack.func_190918_g(1);
				}
				
				if (!currentArmor.func_190926_b()) {
					this.func_70099_a(currentArmor, 0.0F);
				}
				
				this.func_184201_a(slot, armorToEquip);
			}
			player.func_184185_a(armor.func_82812_d().func_185017_b(), 1.0F, 1.0F);
			return true;
		}
		
		// An empty main hand flips the sit state, clears field_70703_bu, stops navigation and
		// resets the target to null. An empty off hand falls through to the superclass.
		if (stack.func_190926_b()) {
			if (hand == EnumHand.MAIN_HAND) {
				if (!this.field_70170_p.field_72995_K) {
					this.field_70911_d.func_75270_a(!this.func_70906_o());
					this.field_70703_bu = false;
					this.field_70699_by.func_75499_g();
					this.func_70624_b((EntityLivingBase)null);
				}
				return true;
			}
		}
		return super.func_184645_a(player, hand);
	}
    
       @SideOnly(Side.CLIENT)
       @Override	
       public void func_70103_a(byte id) {
           if (id == 7) {
                               this.func_70908_e(true);
           } else if (id == 6) {
                               this.func_70908_e(false);
           } else {
               super.func_70103_a(id);
           }
       }

        /**
         * Hỗ trợ Forge Special Armor: Được gọi khi NPC bị sát thương.
         * Xử lý hiệu ứng giáp tùy chỉnh bằng cách sử dụng API ISpecialArmor.
         */
        @Override	
        protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
            // Invulnerable sources stop here, before any hook runs.
            if (this.func_180431_b(damageSrc)) {
                return;
            }
            
            // Forge hooks may change the amount. Zero or less ends processing without touching
            // health.
            damageAmount = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, damageSrc, damageAmount);
            if (damageAmount <= 0) {
                return;
            }
            
            // Collect all armor items as NonNullList
            net.minecraft.util.NonNullList<ItemStack> inventory = net.minecraft.util.NonNullList.func_191196_a();
            for (ItemStack armorStack : this.func_184193_aE()) {
                inventory.add(armorStack);
            }
            
            // Apply Forge special armor effects
            damageAmount = net.minecraftforge.common.ISpecialArmor.ArmorProperties.applyArmor(
                this, inventory, damageSrc, damageAmount);
            
            if (damageAmount <= 0) {
                return;
            }
            
            // Apply potion and enchantment damage reduction
            damageAmount = this.func_70672_c(damageSrc, damageAmount);
            
            // Absorption is taken first. With 6 damage and 4 absorption, damageAmount becomes 2
            // and absorption drops to 0. With 3 damage and 4 absorption, damage becomes 0 and 1
            // absorption remains.
            float damage = damageAmount;
            damageAmount = Math.max(damageAmount - this.func_110139_bj(), 0.0F);
            this.func_110149_m(this.func_110139_bj() - (damage - damageAmount));
            
            damageAmount = net.minecraftforge.common.ForgeHooks.onLivingDamage(this, damageSrc, damageAmount);
            
            // Health and the combat tracker change only for a nonzero amount, but the attacker
            // check below still runs.
            if (damageAmount != 0.0F) {
                float healthBefore = this.func_110143_aJ();
                this.func_70606_j(this.func_110143_aJ() - damageAmount);
                this.func_110142_aN().func_94547_a(damageSrc, healthBefore, damageAmount);
            }
            
            Entity attacker = damageSrc.func_76346_g();
            // The attacker is targeted only if it is a living entity other than the owner and
            // func_142018_a allows it.
            if (attacker instanceof EntityLivingBase && !this.func_152114_e((EntityLivingBase)attacker) && this.func_142018_a((EntityLivingBase)attacker, this.func_70902_q())) {
                this.func_70624_b((EntityLivingBase)attacker);
            }
        }
    
    
    /**
     * Giảm độ bền của tất cả giáp đang mặc.
     */
    @Override	
    protected void func_70675_k(float damage) {
        for (ItemStack stack : this.func_184193_aE()) {
            // Every worn stack loses the rounded amount; for example, 2.5 rounds to 3.
            stack.func_77972_a(Math.round(damage), this);
        }
    }
    
    /**
     * Kiểm tra xem NPC có thể tấn công mục tiêu hay không.
     * Bảo vệ người chơi cùng đội khỏi sát thương và không tấn công ngựa đã thuần hóa.
     */
    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner) {
        // A player target is refused when the owner player's func_96122_a check fails. Non-player
        // targets or owners skip this check.
        if (target instanceof EntityPlayer && owner instanceof EntityPlayer) {
            EntityPlayer targetPlayer = (EntityPlayer) target;
            EntityPlayer ownerPlayer = (EntityPlayer) owner;
            
            if (!ownerPlayer.func_96122_a(targetPlayer)) {
                return false;
            }
        }
        
        // Any target passes except an AbstractHorse for which func_110248_bS is true.
        return !(target instanceof net.minecraft.entity.passive.AbstractHorse) || !((net.minecraft.entity.passive.AbstractHorse)target).func_110248_bS();
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        Entity entity = source.func_76346_g();
		// Damage from the owner is refused before the sit task is touched.
		if (entity instanceof EntityLivingBase && this.func_152114_e((EntityLivingBase)entity))
        {
            return false;
        }
		else
		{
            if (this.field_70911_d != null)
            {
            	this.field_70911_d.func_75270_a(false); // Đứng dậy khi bị đánh
            }
            boolean tookDamage = super.func_70097_a(source, amount);
            // Retaliation follows the same rule as func_70665_d, and applies only when the
            // superclass reported damage.
            if (tookDamage && entity instanceof EntityLivingBase && !this.func_152114_e((EntityLivingBase)entity) && this.func_142018_a((EntityLivingBase)entity, this.func_70902_q()))
            {
				this.func_70624_b((EntityLivingBase)entity); // Đánh trả kẻ tấn công
			}
            return tookDamage;
        }
    }
	
	// Hành vi tấn công cận chiến
	public boolean func_70652_k(Entity entityIn) {
		// The attribute is cut to an int before the float cast, so 2.0 deals 2 but 2.7 would also
		// deal 2.
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
		
		if (flag) {
			this.func_174815_a(this, entityIn);
		}
		
		return flag;
	}
	
	// Mất tất cả đồ khi tử vong (như một người thường)
	@Override
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
		// Each non-empty slot is dropped whole and then emptied, all before the superclass call
		// runs.
		for (net.minecraft.inventory.EntityEquipmentSlot slot : net.minecraft.inventory.EntityEquipmentSlot.values()) {
			ItemStack stack = this.func_184582_a(slot);
			if (!stack.func_190926_b()) {
				this.func_70099_a(stack, 0.0F);
				this.func_184201_a(slot, net.minecraft.item.ItemStack.field_190927_a);
			}
		}
		
		super.func_82160_b(wasRecentlyHit, lootingModifier);
	}
	
}
