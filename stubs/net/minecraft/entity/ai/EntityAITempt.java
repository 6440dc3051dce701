// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import java.util.Collections;
import java.util.Set;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EntityAITempt extends EntityAIBase {
    private final EntityCreature temptedEntity;
    private final double speed;
    private final Set<Item> temptItem;
    private final boolean scaredByPlayerMovement;
    private EntityPlayer temptingPlayer;
    private int delayTemptCounter;

    public EntityAITempt(EntityCreature creature, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this(creature, speed, scaredByPlayerMovement, Collections.singleton(temptItem));
    }

    public EntityAITempt(EntityCreature creature, double speed, boolean scaredByPlayerMovement, Set<Item> temptItem) {
        this.temptedEntity = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        func_75248_a(3);
    }

    protected boolean func_188508_a(ItemStack stack) {
        return temptItem.contains(stack.func_77973_b());
    }

    @Override
    public boolean func_75250_a() {
        if (delayTemptCounter > 0) {
            --delayTemptCounter;
            return false;
        }
        temptingPlayer = null;
        double best = 100.0D;
        // Unlike Minecraft, which tests only the closest player within 10 blocks, this stub picks
        // the closest one holding a tempting item.
        for (EntityPlayer p : temptedEntity.field_70170_p.field_73010_i) {
            double d = temptedEntity.func_70068_e(p);
            if (d < best && (func_188508_a(p.func_184614_ca()) || func_188508_a(p.func_184592_cb()))) {
                best = d;
                temptingPlayer = p;
            }
        }
        return temptingPlayer != null;
    }

    @Override
    public boolean func_75253_b() {
        // Minecraft gives up when a nearby player moves or turns; this stub checks sprinting
        // instead.
        if (scaredByPlayerMovement && temptingPlayer != null && temptedEntity.func_70068_e(temptingPlayer) < 36.0D && temptingPlayer.func_70051_ag()) return false;
        return func_75250_a();
    }

    @Override
    public void func_75251_c() {
        temptingPlayer = null;
        temptedEntity.func_70661_as().func_75499_g();
        delayTemptCounter = 100;
    }

    @Override
    public void func_75246_d() {
        temptedEntity.func_70671_ap().func_75651_a(temptingPlayer, 30.0F, 40.0F);
        if (temptedEntity.func_70068_e(temptingPlayer) < 6.25D) temptedEntity.func_70661_as().func_75499_g();
        else temptedEntity.func_70661_as().func_75497_a(temptingPlayer, speed);
    }
}
