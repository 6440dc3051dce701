// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// A pool read from loot-table JSON: rolls (+ bonus_rolls x luck) weighted picks among its entries.
// Entries: item, empty, loot_table. Functions: set_count, set_data, set_damage (others are skipped).
// Conditions: random_chance, random_chance_with_looting, killed_by_player (others pass).
public class LootPool {
    private final String name;
    private final List<Entry> entries = new ArrayList<>();
    private final JsonArray conditions;
    private final JsonElement rolls;
    private final JsonElement bonusRolls;

    LootPool(JsonObject json, String defaultName) {
        this.name = json.has("name") ? json.get("name").getAsString() : defaultName;
        this.rolls = json.has("rolls") ? json.get("rolls") : null;
        this.bonusRolls = json.get("bonus_rolls");
        this.conditions = json.has("conditions") ? json.getAsJsonArray("conditions") : new JsonArray();
        if (rolls == null) throw new JsonParseException("Missing rolls in pool " + name);
        for (JsonElement e : json.getAsJsonArray("entries")) entries.add(new Entry(e.getAsJsonObject()));
    }

    public String getName() { return name; }

    void generateLoot(Collection<ItemStack> out, Random rand, LootContext context) {
        if (!test(conditions, rand, context)) return;
        // Rolls are floored from a float drawn between min and max, so the top value is almost
        // never reached; Minecraft picks whole rolls evenly from min to max inclusive. Unknown
        // functions are skipped and unknown conditions pass, where Minecraft rejects unknown
        // types. random_chance_with_looting ignores looting_multiplier.
        int n = (int) Math.floor(range(rolls, rand)) + (int) Math.floor((bonusRolls == null ? 0.0F : range(bonusRolls, rand)) * context.func_186491_f());
        for (int i = 0; i < n; i++) roll(out, rand, context);
    }

    private void roll(Collection<ItemStack> out, Random rand, LootContext context) {
        List<Entry> ok = new ArrayList<>();
        int total = 0;
        for (Entry e : entries) {
            if (!test(e.conditions, rand, context)) continue;
            int w = e.weight(context.func_186491_f());
            if (w > 0) {
                ok.add(e);
                total += w;
            }
        }
        if (total == 0) return;
        int pick = rand.nextInt(total);
        for (Entry e : ok) {
            pick -= e.weight(context.func_186491_f());
            if (pick < 0) {
                e.add(out, rand, context);
                return;
            }
        }
    }

    static float range(JsonElement e, Random rand) {
        if (e.isJsonPrimitive()) return e.getAsFloat();
        JsonObject o = e.getAsJsonObject();
        float min = o.get("min").getAsFloat(), max = o.get("max").getAsFloat();
        return min >= max ? min : min + rand.nextFloat() * (max - min);
    }

    static int intRange(JsonElement e, Random rand) {
        if (e.isJsonPrimitive()) return e.getAsInt();
        JsonObject o = e.getAsJsonObject();
        int min = (int) Math.floor(o.get("min").getAsFloat()), max = (int) Math.floor(o.get("max").getAsFloat());
        return min >= max ? min : min + rand.nextInt(max - min + 1);
    }

    private static boolean test(JsonArray conditions, Random rand, LootContext context) {
        for (JsonElement c : conditions) {
            JsonObject o = c.getAsJsonObject();
            String type = new ResourceLocation(o.get("condition").getAsString()).func_110623_a();
            boolean pass;
            if (type.equals("random_chance") || type.equals("random_chance_with_looting")) {
                pass = rand.nextFloat() < o.get("chance").getAsFloat();
            } else if (type.equals("killed_by_player")) {
                boolean inverse = o.has("inverse") && o.get("inverse").getAsBoolean();
                pass = (context.func_186495_b() != null) != inverse;
            } else {
                pass = true;
            }
            if (!pass) return false;
        }
        return true;
    }

    private static final class Entry {
        final String type;
        final Item item;
        final ResourceLocation table;
        final int weight;
        final int quality;
        final JsonArray functions;
        final JsonArray conditions;

        Entry(JsonObject o) {
            this.type = new ResourceLocation(o.get("type").getAsString()).func_110623_a();
            this.weight = o.has("weight") ? o.get("weight").getAsInt() : 1;
            this.quality = o.has("quality") ? o.get("quality").getAsInt() : 0;
            this.functions = o.has("functions") ? o.getAsJsonArray("functions") : new JsonArray();
            this.conditions = o.has("conditions") ? o.getAsJsonArray("conditions") : new JsonArray();
            if (type.equals("item")) {
                String id = o.get("name").getAsString();
                this.item = Item.func_111206_d(id);
                if (item == null) throw new JsonParseException("Expected name to be an item, was unknown string '" + id + "'");
                this.table = null;
            } else if (type.equals("loot_table")) {
                this.item = null;
                this.table = new ResourceLocation(o.get("name").getAsString());
            } else if (type.equals("empty")) {
                this.item = null;
                this.table = null;
            } else {
                throw new JsonParseException("Unknown loot entry type " + type);
            }
        }

        int weight(float luck) {
            return Math.max((int) Math.floor(weight + quality * luck), 0);
        }

        void add(Collection<ItemStack> out, Random rand, LootContext context) {
            if (table != null) {
                out.addAll(context.func_186497_e().func_186521_a(table).func_186462_a(rand, context));
                return;
            }
            if (item == null) return;
            ItemStack stack = new ItemStack(item);
            for (JsonElement f : functions) {
                JsonObject o = f.getAsJsonObject();
                if (o.has("conditions") && !test(o.getAsJsonArray("conditions"), rand, context)) continue;
                String fn = new ResourceLocation(o.get("function").getAsString()).func_110623_a();
                if (fn.equals("set_count")) {
                    stack.func_190920_e(intRange(o.get("count"), rand));
                } else if (fn.equals("set_data")) {
                    stack.func_77964_b(intRange(o.get("data"), rand));
                } else if (fn.equals("set_damage") && stack.func_77984_f()) {
                    float frac = range(o.get("damage"), rand);
                    stack.func_77964_b((int) Math.floor((1.0F - frac) * stack.func_77958_k()));
                }
            }
            int max = stack.func_77976_d();
            while (stack.func_190916_E() > max) {
                ItemStack part = stack.func_77946_l();
                part.func_190920_e(max);
                out.add(part);
                stack.func_190918_g(max);
            }
            if (!stack.func_190926_b()) out.add(stack);
        }
    }
}
