/*
 * Checks two edge cases of ranged items, each on its own server world and player built by
 * ModFixture after a single boot. The quiver test holds the quiver in the main hand and puts
 * arrows only where it must not take them, then checks that using it passes and both stacks keep
 * their counts. The staff test drives golden_staff through onUsingTick with a full use count, and
 * counts the spawned entities and the mana stack.
 */
package net.k2k.trueadventure.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The quiver takes only arrows its slot lookup finds; a staff with Infinity and no mana fires. */
public class QuiverAndStaffTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void quiverLeavesOffHandAndTaggedArrows() {
        WorldServer world = ModFixture.world(0);
        EntityPlayerMP player = ModFixture.player(world);
        Item quiver = ModFixture.item("quiver");
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(quiver));
        // Arrows in the off hand are one of the two places the quiver has to leave alone.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151032_g, 5));
        ItemStack tagged = new ItemStack(Items.field_151032_g, 3);
        // Giving this stack a tag with a "Mark" entry makes it carry NBT, which is what sets it
        // apart from a plain arrow stack.
        tagged.func_77982_d(new NBTTagCompound());
        tagged.func_77978_p().func_74768_a("Mark", 1);
        // Inventory slot 1 holds the tagged stack, so no untagged arrows lie anywhere the quiver
        // could take them.
        player.field_71071_by.field_70462_a.set(1, tagged);
        // With nothing it may take, use passes, and the checks below confirm the off-hand stack
        // stays at 5 and the tagged stack at 3.
        assertEquals(EnumActionResult.PASS, quiver.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(5, player.func_184592_cb().func_190916_E());
        assertEquals(3, player.field_71071_by.field_70462_a.get(1).func_190916_E());
    }

    @Test
    public void staffWithInfinityAndNoManaFires() {
        WorldServer world = ModFixture.world(0);
        EntityPlayerMP player = ModFixture.player(world);
        Item staff = ModFixture.item("golden_staff");
        ItemStack stack = new ItemStack(staff);
        // Infinity at level 1 is what lets the shot go off with no mana at all.
        stack.func_77966_a(Enchantments.field_185312_x, 1);
        // 72000 is passed as the remaining use count. No mana is in the inventory yet, and still
        // an arrow entity must spawn as the first entity in the world.
        staff.onUsingTick(stack, player, 72000);
        assertTrue(world.field_72996_f.get(0) instanceof EntityArrow);
        // Mana carried along is not spent on a free shot.
        ItemStack mana = new ItemStack(ModFixture.item("mana"), 3);
        // Slot 4 holds the mana for the second shot.
        player.field_71071_by.field_70462_a.set(4, mana);
        staff.onUsingTick(stack, player, 72000);
        // The second shot adds one more entity, making 2. The mana keeps its count of 3 and its
        // damage of 0, so nothing was taken from it.
        assertEquals(2, world.field_72996_f.size());
        assertEquals(3, mana.func_190916_E());
        assertEquals(0, mana.func_77952_i());
    }
}
