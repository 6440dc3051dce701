// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Collections;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemTool extends Item {
    private final Set<Block> field_150914_c;
    protected float field_77864_a = 4.0F;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;
    private String toolClass;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        field_77862_b = material;
        field_150914_c = effectiveBlocks == null ? Collections.<Block>emptySet() : effectiveBlocks;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        field_77864_a = material.func_77998_b();
        field_77865_bY = attackDamage + material.func_78000_c();
        field_185065_c = attackSpeed;
        func_77637_a(CreativeTabs.field_78040_i);
        if (this instanceof ItemPickaxe) toolClass = "pickaxe";
        else if (this instanceof ItemAxe) toolClass = "axe";
        else if (this instanceof ItemSpade) toolClass = "shovel";
    }

    protected ItemTool(Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this(0.0F, 0.0F, material, effectiveBlocks);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        for (String type : getToolClasses(stack)) {
            // Compares with the block's harvest tool directly, skipping Forge's rule that a
            // pickaxe is not effective on redstone ore or obsidian, so a pickaxe gets full
            // efficiency on them whenever their harvest tool is pickaxe.
            if (type.equals(state.func_177230_c().getHarvestTool(state))) return field_77864_a;
        }
        return field_150914_c.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) stack.func_77972_a(1, entity);
        return true;
    }

    public Item.ToolMaterial func_150913_i() { return field_77862_b; }
    public String func_77861_e() { return field_77862_b.toString(); }

    @Override
    public int func_77619_b() { return field_77862_b.func_77995_e(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77862_b.getRepairItemStack();
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, 0));
        }
        return map;
    }

    @Override
    public Set<String> getToolClasses(ItemStack stack) {
        return toolClass != null ? Collections.singleton(toolClass) : super.getToolClasses(stack);
    }

    // The material's level is read when asked, so a later change of it counts.
    @Override
    public int getHarvestLevel(ItemStack stack, String tool, EntityPlayer player, IBlockState state) {
        int level = super.getHarvestLevel(stack, tool, player, state);
        return level == -1 && tool != null && tool.equals(toolClass) ? field_77862_b.func_77996_d() : level;
    }
}
