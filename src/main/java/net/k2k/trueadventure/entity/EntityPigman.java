/*
 * Defines a non-hostile EntityCreature that follows gold_coin through EntityAITempt, avoids
 * EntityPigZombie and the two listed blocks, panics, wanders and opens doors. A right-click goes
 * to PigmanBartering.trade after the superclass handler, and the interaction always reports true.
 */
package net.k2k.trueadventure.entity;

import java.util.Arrays;

import net.k2k.trueadventure.entity.ai.EntityAIAvoidBlock;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.util.PigmanBartering;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityPigman extends EntityCreature {

	public EntityPigman(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 0;
		this.field_70178_ae = true;
		this.func_94061_f(false);
		this.func_110163_bv();
	}
	
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// EntityAITempt needs only the Item, so the gold_coin stack is built just to read it back.
		this.field_70714_bg.func_75776_a(0, new EntityAITempt(this, 1.0D, new ItemStack(TrueAdventureModItems.gold_coin, 1).func_77973_b(), false));
		this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPigZombie.class, 6.0F, 1.0D, 1.2D));
		this.field_70714_bg.func_75776_a(2, new EntityAIAvoidBlock(this, 1.0D, Arrays.<Block>asList(
				TrueAdventureModBlocks.inferno_plant,
				TrueAdventureModBlocks.soul_fungi
		)));
		this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 1.2D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
		this.func_70661_as().func_189566_q().func_186321_b(true);
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	
	@Override
	protected boolean func_70692_ba() {
		// Returns false unconditionally, with no dependence on distance, time or state.
		return false;
	}
	
	@Override
	public SoundEvent func_184639_G()
    {
        return SoundEvents.field_187697_dL;
    }

	@Override
    public SoundEvent func_184601_bQ(DamageSource source)
    {
        return SoundEvents.field_187703_dN;
    }

	@Override
    public SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }
	
	@Override
	protected float func_70599_aP() {
		return 1f;
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// The superclass result is discarded: trade runs on every interaction with either hand,
		// and true is returned whether or not trade changed anything.
		super.func_184645_a(player, hand);

		PigmanBartering.trade(player, this, hand, this.field_70170_p);
		return true;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Only these two attributes are set here; any others keep the values the superclass
		// func_110147_ax gave them.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}
}
