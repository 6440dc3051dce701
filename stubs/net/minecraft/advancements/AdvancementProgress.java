// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();

    public void func_192099_a(Map<String, Criterion> criteria) {
        for (String name : criteria.keySet()) this.criteria.putIfAbsent(name, false);
    }

    /**
     * Done here means every criterion is granted; Minecraft checks requirement groups instead,
     * each needing just one granted criterion.
     */
    public boolean func_192105_a() {
        return !criteria.isEmpty() && !criteria.containsValue(false);
    }

    public boolean func_192109_a(String criterion) {
        Boolean done = criteria.get(criterion);
        if (done == null || done) return false;
        criteria.put(criterion, true);
        return true;
    }
}
