/*
 * Reads a villager's private career id through reflection, caching the Field after the first
 * lookup by either name; any exception yields 0.
 */
package net.k2k.trueadventure.util;

import java.lang.reflect.Field;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class VillagerCareerUtil {
    
    private static Field careerField;

    public static int getCareerId(EntityVillager villager) {
        try {
            if (careerField == null) {
                careerField = ReflectionHelper.findField(EntityVillager.class, "careerId", "field_175563_bv");
            }
            return careerField.getInt(villager);
        } catch (Exception e) {
            return 0; 
        }
    }
}
