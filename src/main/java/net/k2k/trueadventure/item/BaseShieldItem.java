package net.k2k.trueadventure.item;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Базовый класс щита.
 * Поддерживает ремонт заданным предметом или по Ore Dict.
 */
public class BaseShieldItem extends ItemShield {
    /**
     * The repair item and the Ore Dict name are independent: either, both or neither may be set,
     * and both are checked before the parent rule.
     */
    private final EnumRarity rarity;
    private final ItemStack repairItem;
    private final String repairOreDict;
    private final boolean customDisplayName;

    /**
     * Конструктор с полным контролем.
     *
     * @param name            Имя предмета
     * @param tab             Creative-вкладка
     * @param maxDamage       Прочность
     * @param rarity          Цвет названия
     * @param repairItem      Предмет для ремонта (может быть null)
     * @param repairOreDict   Ore Dict имя для ремонта (может быть null/empty)
     * @param customDisplayName Использовать ли перевод ключа (unlocalizedName + ".name")
     */
    public BaseShieldItem(String name,
                          CreativeTabs tab,
                          int maxDamage,
                          EnumRarity rarity,
                          @Nullable ItemStack repairItem,
                          @Nullable String repairOreDict,
                          boolean customDisplayName) {
        super();

        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(tab);
        this.func_77656_e(maxDamage);

        this.rarity = rarity;
        this.repairItem = repairItem;
        this.repairOreDict = repairOreDict;
        this.customDisplayName = customDisplayName;
    }

    /**
     * Упрощённый конструктор:
     * - rarity = EnumRarity.COMMON
     * - без ремонта по Ore Dict/предмету
     * - название берётся через перевод ключа (customDisplayName = true)
     */
    public BaseShieldItem(String name, CreativeTabs tab, int maxDamage) {
        this(name, tab, maxDamage, EnumRarity.COMMON, null, null, true);
    }

    // ==================== Переопределённые методы ====================

    @Override
    public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
        // Всегда считаем щитом
        return true;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // The name comes only from the translation of func_77657_g plus ".name". Concatenating
        // with "" turns a null translation into the text "null", so trim never throws.
        if (customDisplayName) {
            return ("" + I18n.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
        }
        return super.func_77653_i(stack);
    }

    /**
     * Проверка ремонта: по конкретному предмету (repairItem) или по Ore Dict (repairOreDict).
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Ремонт конкретным предметом
        if (matchesRepairItem(repair)) {
            // An exact item match is accepted before any Ore Dict lookup.
            return true;
        }

        // Ремонт по Ore Dict
        if (repairOreDict != null && !repairOreDict.isEmpty()) {
            int[] oreIds = OreDictionary.getOreIDs(repair);
            int targetId = OreDictionary.getOreID(repairOreDict);

            // An item with no Ore Dict entries gives an empty array, and the check falls through
            // to the parent rule.
            for (int id : oreIds) {
                if (id == targetId) {
                    return true;
                }
            }
        }

        // Neither custom rule matched, so the parent's repair check decides.
        return super.func_82789_a(toRepair, repair);
    }

    // ==================== Логика блокирования ====================

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BLOCK;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Щит можно держать "вечно" (пока не надоест)
        return 72000;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // При нажатии — просто начинаем блок (EnumAction.BLOCK из func_77661_b)
        playerIn.func_184598_c(handIn);

        // Always SUCCESS with the held stack; no condition is checked before use starts.
        return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
    }

    // ==================== Вспомогательные методы ====================

    private boolean matchesRepairItem(ItemStack stack) {
        // An empty configured stack never matches, so passing one disables item repair just as
        // null does.
        return repairItem != null && !repairItem.func_190926_b() && ItemStack.func_179545_c(stack, repairItem);
    }
}
