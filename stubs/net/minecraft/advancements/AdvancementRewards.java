// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.advancements;

import net.minecraft.entity.player.EntityPlayerMP;

public class AdvancementRewards {
    public static final AdvancementRewards field_192114_a = new AdvancementRewards(0);
    private final int experience;

    public AdvancementRewards(int experience) {
        this.experience = experience;
    }

    public void func_192113_a(EntityPlayerMP player) {
        // Only experience is given here; Minecraft's rewards can also grant loot, recipes and a
        // function.
        player.func_71023_q(experience);
    }
}
