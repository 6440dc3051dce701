// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerAdvancements {
    private final EntityPlayerMP player;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(EntityPlayerMP player) {
        this.player = player;
    }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        AdvancementProgress p = progress.get(advancement);
        if (p == null) {
            p = new AdvancementProgress();
            p.func_192099_a(advancement.func_192073_f());
            progress.put(advancement, p);
        }
        return p;
    }

    /**
     * Only progress and the reward change here; Minecraft's version also saves progress, syncs the
     * client and may announce completion in chat.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        AdvancementProgress p = func_192747_a(advancement);
        boolean wasDone = p.func_192105_a();
        boolean granted = p.func_192109_a(criterion);
        if (granted && !wasDone && p.func_192105_a()) advancement.func_192072_d().func_192113_a(player);
        return granted;
    }
}
