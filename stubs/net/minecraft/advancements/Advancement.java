// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Only id, criteria and rewards; Minecraft's also has parent, display and requirements.
 */
public class Advancement {
    private final ResourceLocation id;
    private final Map<String, Criterion> criteria;
    private final AdvancementRewards rewards;

    public Advancement(ResourceLocation id, Map<String, Criterion> criteria, AdvancementRewards rewards) {
        this.id = id;
        this.criteria = criteria;
        this.rewards = rewards;
    }

    public ResourceLocation func_192067_g() { return id; }
    public Map<String, Criterion> func_192073_f() { return criteria; }
    public AdvancementRewards func_192072_d() { return rewards; }
}
