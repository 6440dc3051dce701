// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

// Tables are read from assets/<domain>/loot_tables/<path>.json on the classpath, once each. A read
// table goes through LootTableLoadEvent and is then frozen; a missing or broken one is EMPTY.
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /**
     * Tables are read only from classpath assets and cached for good; Minecraft also reads
     * world-folder tables and reloads them.
     */
    public LootTable func_186521_a(ResourceLocation name) {
        LootTable t = tables.get(name);
        if (t == null) {
            t = load(name);
            tables.put(name, t);
        }
        return t;
    }

    private LootTable load(ResourceLocation name) {
        String path = "/assets/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json";
        InputStream in = LootTableManager.class.getResourceAsStream(path);
        if (in == null) return LootTable.field_186464_a;
        LootTable table;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(r).getAsJsonObject();
            JsonArray pools = json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray();
            LootPool[] out = new LootPool[pools.size()];
            for (int i = 0; i < out.length; i++) out[i] = new LootPool(pools.get(i).getAsJsonObject(), i == 0 ? "main" : "pool" + i);
            table = new LootTable(out);
        } catch (Exception e) {
            System.err.println("Couldn't load loot table " + name + " from " + path + ": " + e);
            return LootTable.field_186464_a;
        }
        LootTableLoadEvent event = new LootTableLoadEvent(name, table, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return LootTable.field_186464_a;
        table = event.getTable();
        if (table != null) table.freeze();
        return table == null ? LootTable.field_186464_a : table;
    }
}
