// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.block.villagepillage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

/**
 * A plain wooden block in this stub: unlike the FutureMC composter, it has no fill level and
 * composts nothing when used.
 */
public class ComposterBlock extends Block {
    public ComposterBlock() {
        super(Material.field_151575_d);
    }

    public static final class ItemsForComposter {
        public static final ItemsForComposter INSTANCE = new ItemsForComposter();
        private final List<ItemStack> stacks = new ArrayList<>();
        private final List<Byte> rarities = new ArrayList<>();

        private ItemsForComposter() {
        }

        public void add(ItemStack stack, byte rarity) {
            int i = indexOf(stack);
            if (i >= 0) {
                rarities.set(i, rarity);
            } else {
                stacks.add(stack.func_77946_l());
                rarities.add(rarity);
            }
        }

        // the compost chance of the stack's item and meta, or -1 when it cannot be composted
        public byte getRarity(ItemStack stack) {
            int i = indexOf(stack);
            return i < 0 ? -1 : rarities.get(i);
        }

        public int size() {
            return stacks.size();
        }

        private int indexOf(ItemStack stack) {
            for (int i = 0; i < stacks.size(); i++) {
                ItemStack s = stacks.get(i);
                if (s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j()) {
                    return i;
                }
            }
            return -1;
        }
    }
}
