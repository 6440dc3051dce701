// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityGolem {
    /**
     * Never counted down here; the game's golem lowers both by one each tick.
     */
    private int attackTimer, holdRoseTick;

    public EntityIronGolem(World world) {
        super(world);
        func_70105_a(1.4F, 2.7F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    @Override
    public void func_70103_a(byte id) {
        if (id == 4) attackTimer = 10;
        else if (id == 11) holdRoseTick = 400;
        else if (id == 34) holdRoseTick = 0;
        else super.func_70103_a(id);
    }

    public int func_70854_o() { return attackTimer; }
    public int func_70853_p() { return holdRoseTick; }
}
