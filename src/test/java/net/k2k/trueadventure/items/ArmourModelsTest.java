/*
 * Tests, after a client-side boot of the mod fixture, that armour items return their custom models
 * from getArmorModel. The helper fetches an item's model and, for any wearer that is not an armour
 * stand, checks it is the same instance ArmorModelRegistry holds. The tests then check the model
 * class, the part visibility flags and the state carried over from the vanilla model passed in.
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.model.ModelArmorStandFixed;
import net.k2k.trueadventure.model.ModelBlazeKnightArmor;
import net.k2k.trueadventure.model.ModelFarmerHat;
import net.k2k.trueadventure.register.ArmorModelRegistry;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Custom armour models (client). */
public class ArmourModelsTest {

    @BeforeClass
    public static void boot() throws Exception {
        // Runs once before every test, on the client side, because the tests build client model
        // classes.
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    public void hatAndBlazeKnightPiecesShowTheirRegisteredModelForTheirSlot() {
        EntityZombie wearer = new EntityZombie(new World(0, true));
        wearer.func_70095_a(true);
        ModelBiped vanilla = new ModelBiped();
        // A pose other than the default lets the hat check below show that the pose is copied from
        // the vanilla model rather than left alone.
        vanilla.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;

        ModelBiped hat = model("farmer_hathelmet", wearer, EntityEquipmentSlot.HEAD, vanilla);
        assertTrue(hat instanceof ModelFarmerHat);
        // Only the part for the item's slot should have its visibility flag set, so the hat shows
        // its head part and hides the body.
        assertTrue(hat.field_78116_c.field_78806_j);
        assertFalse(hat.field_78115_e.field_78806_j);
        assertTrue(hat.field_78117_n);
        assertSame(ModelBiped.ArmPose.BOW_AND_ARROW, hat.field_187076_m);

        ModelBiped body = model("blaze_knightsbody", wearer, EntityEquipmentSlot.CHEST, vanilla);
        assertTrue(body instanceof ModelBlazeKnightArmor);
        assertTrue(body.field_78115_e.field_78806_j && body.field_178723_h.field_78806_j);
        assertFalse(body.field_78116_c.field_78806_j || body.field_178721_j.field_78806_j);
        // Each item keeps its own registered model, so the blaze helmet must not return the chest
        // piece's instance.
        assertNotSame(body, model("blaze_knightshelmet", wearer, EntityEquipmentSlot.HEAD, vanilla));
    }

    @Test
    public void anArmourStandGetsAFreshStandModelSharingTheRegisteredParts() {
        EntityArmorStand stand = new EntityArmorStand(new World(0, true));
        ModelBiped vanilla = new ModelBiped();
        ModelBiped first = model("froggy_hathelmet", stand, EntityEquipmentSlot.HEAD, vanilla);
        assertTrue(first instanceof ModelArmorStandFixed);
        // A stand gets a new model on each call, not a cached one.
        assertNotSame(first, model("froggy_hathelmet", stand, EntityEquipmentSlot.HEAD, vanilla));
        assertNotSame(ArmorModelRegistry.getArmorModel(item("froggy_hathelmet")), first);
        // The new stand model reuses the registered model's part object itself, not a copy of it.
        assertSame(ArmorModelRegistry.getArmorModel(item("froggy_hathelmet")).field_78116_c, first.field_78116_c);
        assertTrue(first.field_78116_c.field_78806_j);
        assertFalse(first.field_78115_e.field_78806_j || first.field_178723_h.field_78806_j || first.field_178721_j.field_78806_j);
    }

    private static ModelBiped model(String name, EntityLivingBase wearer, EntityEquipmentSlot slot, ModelBiped vanilla) {
        Item piece = item(name);
        ModelBiped model = piece.getArmorModel(wearer, new ItemStack(piece), slot, vanilla);
        // Skipped for stands, because that path returns a new wrapper rather than the registered
        // instance.
        if (!(wearer instanceof EntityArmorStand)) {
            assertSame(ArmorModelRegistry.getArmorModel(piece), model);
        }
        return model;
    }
}
