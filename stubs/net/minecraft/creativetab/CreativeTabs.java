// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    public static final CreativeTabs field_78030_b = vanilla("buildingBlocks");
    public static final CreativeTabs field_78031_c = vanilla("decorations");
    public static final CreativeTabs field_78028_d = vanilla("redstone");
    public static final CreativeTabs field_78026_f = vanilla("misc");
    public static final CreativeTabs field_78039_h = vanilla("food");
    public static final CreativeTabs field_78040_i = vanilla("tools");
    public static final CreativeTabs field_78037_j = vanilla("combat");

    private final int index;
    private final String tabLabel;

    public CreativeTabs(String label) {
        synchronized (TABS) {
            // Indices count only the tabs made here, so misc gets 3 where Minecraft gives it 4.
            index = TABS.size();
            TABS.add(this);
        }
        tabLabel = label;
    }

    /**
     * These tabs show an empty icon stack, while each of Minecraft's shows an item.
     */
    private static CreativeTabs vanilla(String label) {
        return new CreativeTabs(label) {
            @Override
            public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
        };
    }

    public abstract ItemStack func_78016_d();

    public int func_78021_a() { return index; }
    public String func_78013_b() { return tabLabel; }
    public String func_78024_c() { return "itemGroup." + tabLabel; }

    @Override
    public String toString() { return tabLabel; }
}
