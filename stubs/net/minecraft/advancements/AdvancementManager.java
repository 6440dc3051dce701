// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public AdvancementManager() {
        // Only this one advancement is registered here, with one criterion and no reward;
        // Minecraft's manager loads every advancement from data files.
        ResourceLocation golem = new ResourceLocation("minecraft", "adventure/summon_iron_golem");
        add(new Advancement(golem, Collections.singletonMap("summoned_golem", new Criterion()), AdvancementRewards.field_192114_a));
    }

    public void add(Advancement advancement) {
        advancements.put(advancement.func_192067_g(), advancement);
    }

    @Nullable
    public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }
}
