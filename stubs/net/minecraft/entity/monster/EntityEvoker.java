// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * Extends EntityMob directly; in the game the evoker is a spellcaster illager that also summons
 * vexes.
 */
public class EntityEvoker extends EntityMob {
    private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(EntityEvoker.class, DataSerializers.field_187191_a);
    private int spellTicks;
    private int spellCooldown;

    public EntityEvoker(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(SPELL, (byte) 0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        field_70714_bg.func_75776_a(5, new AIUseSpell());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (spellTicks > 0 && --spellTicks == 0) field_70180_af.func_187227_b(SPELL, (byte) 0);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.ILLAGER; }

    // The client reads the synced spell, the server its own casting time.
    public boolean func_193082_dl() {
        return field_70170_p.field_72995_K ? field_70180_af.func_187225_a(SPELL) > 0 : spellTicks > 0;
    }

    // With a target and its cooldown over, the evoker casts for 40 ticks (the fangs themselves are not stood in).
    private class AIUseSpell extends EntityAIBase {
        @Override
        public boolean func_75250_a() {
            return func_70638_az() != null && !func_193082_dl() && field_70173_aa >= spellCooldown;
        }

        @Override
        public boolean func_75253_b() {
            return func_70638_az() != null && spellTicks > 0;
        }

        @Override
        public void func_75249_e() {
            spellTicks = 40;
            spellCooldown = field_70173_aa + 100;
            field_70180_af.func_187227_b(SPELL, (byte) 1);
        }
    }
}
