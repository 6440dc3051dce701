/*
 * Rebalances vanilla tool materials, tool and sword stats, durabilities and armor values by
 * writing into their fields through reflection, once modifyVanilla is called with the config flag
 * on. modifyField looks up a field by its first name and falls back to the second. It then passes
 * the field to setAccessible through the shared static targetField, so the lookup and the write
 * must run back to back. A field that cannot be found or written only prints a message, and the
 * remaining changes still run.
 */
package net.k2k.trueadventure.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class VanillaMaterialModifier {

    /**
     * Every modifyField call reuses targetField. modifiersField holds Field's own modifiers field
     * once it has been found.
     */
    private static Field targetField, modifiersField;

    /**
     * Makes targetField accessible, which lets the set in modifyField write it even when final,
     * then clears the FINAL bit through Field's own "modifiers" field where the runtime still has
     * one (Java 8; hidden from Java 12). Exceptions here are swallowed.
     */
    private static void setAccessible() {
        try {
            targetField.setAccessible(true);
            modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            modifiersField.setInt(targetField, targetField.getModifiers() & ~Modifier.FINAL);
        } catch (Exception e) {
            
        }
    }

    private static void modifyField(Class<?> clazz, Object instance, String devName, String obfName, Object newValue) {
        try {
            // The inner catch covers only the first name; if the second name is missing too, the
            // outer catch reports it.
            try {
                targetField = clazz.getDeclaredField(devName);
            } catch (NoSuchFieldException e) {
                targetField = clazz.getDeclaredField(obfName);
            }
            setAccessible();
            // newValue is unboxed to the field's type, so a float field takes a Float or Integer.
            // A Double would throw here and only be reported, not applied.
            targetField.set(instance, newValue);
        } catch (Exception e) {
            System.out.println("[True Adventure] Cannot change the field " + devName + " (" + obfName + ")");
        }
    }

    public static void modifyVanilla() {
        
        if (!ModConfig.vanillaRebalance) {
            return;
        }
        // ReflectionHelper tries both names itself and sits outside modifyField's catch, so a
        // failure here propagates out of modifyVanilla before any later change is made.
        ReflectionHelper.setPrivateValue(Item.ToolMaterial.class, Item.ToolMaterial.STONE, 0, "harvestLevel", "field_78001_f");
        ReflectionHelper.setPrivateValue(Item.ToolMaterial.class, Item.ToolMaterial.GOLD, 2, "harvestLevel", "field_78001_f");

        // These writes act on the shared Item instances, so they affect every stack of that item.
        modifyField(ItemTool.class, Items.field_151006_E, "damageVsEntity", "field_77865_bY", 8.0f); 
        modifyField(ItemTool.class, Items.field_151005_D, "damageVsEntity", "field_77865_bY", 3.0f); 
        modifyField(ItemTool.class, Items.field_151011_C, "damageVsEntity", "field_77865_bY", 3.5f); 
        modifyField(ItemSword.class, Items.field_151010_B, "attackDamage", "field_150934_a", 5.0f); 
        modifyField(ItemTool.class, Items.field_151005_D, "efficiencyOnProperMaterial", "field_77864_a", 10.0f);
        modifyField(ItemTool.class, Items.field_151006_E, "efficiencyOnProperMaterial", "field_77864_a", 10.0f);
        modifyField(ItemTool.class, Items.field_151011_C, "efficiencyOnProperMaterial", "field_77864_a", 10.0f);
        Items.field_151010_B.func_77656_e(160);
        Items.field_151005_D.func_77656_e(160);
        Items.field_151006_E.func_77656_e(160);
        Items.field_151013_M.func_77656_e(160);
        Items.field_151011_C.func_77656_e(160);
        Items.field_151169_ag.func_77656_e(154);
        Items.field_151171_ah.func_77656_e(224);
        Items.field_151149_ai.func_77656_e(210);
        Items.field_151151_aj.func_77656_e(182);
        Items.field_151020_U.func_77656_e(132);
        Items.field_151023_V.func_77656_e(192);
        Items.field_151022_W.func_77656_e(180);
        Items.field_151029_X.func_77656_e(156);
        modifyField(ItemArmor.class, Items.field_151169_ag, "damageReduceAmount", "field_77879_b", 2);
        modifyField(ItemArmor.class, Items.field_151171_ah, "damageReduceAmount", "field_77879_b", 5);
        modifyField(ItemArmor.class, Items.field_151149_ai, "damageReduceAmount", "field_77879_b", 4);
        modifyField(ItemArmor.class, Items.field_151151_aj, "damageReduceAmount", "field_77879_b", 2);
        modifyField(ItemArmor.class, Items.field_151020_U, "damageReduceAmount", "field_77879_b", 2);
        modifyField(ItemArmor.class, Items.field_151023_V, "damageReduceAmount", "field_77879_b", 4);
        modifyField(ItemArmor.class, Items.field_151022_W, "damageReduceAmount", "field_77879_b", 3);
        modifyField(ItemArmor.class, Items.field_151029_X, "damageReduceAmount", "field_77879_b", 1);
    }
}
