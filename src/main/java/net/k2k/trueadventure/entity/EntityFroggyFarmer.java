/*
 * Makes a passive trader that never despawns. It follows players holding a gold coin, panics when
 * hurt, heads indoors and uses doors, and passes every right-click to the bartering helper.
 * Drowning damage is refused, and the attribute setup gives it 12 health and speed 0.3.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.util.FroggyFarmerBartering;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/*
	Very crude villager, without all the extra stuff.
*/

public class EntityFroggyFarmer extends EntityCreature {

    public EntityFroggyFarmer(World world) {
        super(world);

        this.func_70105_a(0.4F, 0.8F);
        this.field_70728_aV = 1;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        // Persistence keeps it in the world instead of letting it despawn.
        this.func_110163_bv();
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        // Top priority: follows a nearby player holding a gold coin.
        this.field_70714_bg.func_75776_a(1, new EntityAITempt(this, 1.0, new ItemStack(TrueAdventureModItems.gold_coin, 1).func_77973_b(), false));
        // Panic starts after it takes damage and makes it run at 1.2 speed.
        this.field_70714_bg.func_75776_a(2, new EntityAIPanic(this, 1.20));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.80));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
        // Lets the path finder route through doors so the door and indoor tasks can plan paths.
        this.func_70661_as().func_189566_q().func_186321_b(true);
        // Moves it inside village houses at night or in rain, using the village's door data.
        this.field_70714_bg.func_75776_a(7, new EntityAIMoveIndoors(this));
        // Of the two door tasks, the one at priority 6 closes doors behind it and the one at 8
        // leaves them open.
        this.field_70714_bg.func_75776_a(8, new EntityAIOpenDoor(this, false));
        this.func_70661_as().func_189566_q().func_186321_b(true);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == EnumCreatureType.CREATURE;
    }

    @Override
    protected boolean func_70692_ba() {
        // Paired with the persistence call in the constructor, this keeps it from despawning.
        return false;
    }

    @Override
    public SoundEvent func_184639_G() {
        return TrueAdventureModSounds.FROG_AMBIENT;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource ds) {
        return TrueAdventureModSounds.FROG_HURT;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return TrueAdventureModSounds.FROG_DEATH;
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Drowning never hurts it.
        if (source == DamageSource.field_76369_e) return false;

        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
        // The parent's result is ignored; the bartering helper then gets the player, this farmer,
        // the hand and the world, and the click always reports handled, on client and server
        // alike.
        super.func_184645_a(entity, hand);
        FroggyFarmerBartering.trade(entity, this, hand, this.field_70170_p);

        return true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
    }
}
