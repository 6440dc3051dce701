/*
 * Creates the mod's armor materials and armor items as static fields when the class loads, then
 * hands them to Forge through two event-bus handlers. One handler adds the items to the item
 * registry. The other runs only on the client and binds each item's inventory model by its
 * registry name. The materials must be declared before the items built from them. Both handlers
 * list the same twenty items, so the two lists must be kept in step.
 */
package net.k2k.trueadventure.register;

import java.util.UUID;

import net.k2k.trueadventure.item.ItemBlazeKnightArmor;
import net.k2k.trueadventure.item.ItemCopperArmor;
import net.k2k.trueadventure.item.ItemEmeraldArmor;
import net.k2k.trueadventure.item.ItemFarmerHat;
import net.k2k.trueadventure.item.ItemFroggyHat;
import net.k2k.trueadventure.item.ItemRubyArmor;
import net.k2k.trueadventure.item.ItemSteelArmor;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thedarkcolour.futuremc.registry.FSounds;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModArmors {
	// Материалы
	public static ArmorMaterial HAY_MATERIAL = EnumHelper.addArmorMaterial("HAY", "", 9, new int[] { 0, 0, 0, 2 }, 10,
			SoundEvents.field_187728_s, 0.0F);
	/**
	 * EnumHelper.addArmorMaterial takes name, texture name, durability factor, protection per
	 * slot, enchantability, equip sound and toughness. The protection array is indexed feet, legs,
	 * chest, head, so { 0, 0, 0, 2 } gives 2 points only in the head slot, which matches these
	 * head-only hats.
	 */
	public static ArmorMaterial FROGGY_MATERIAL = EnumHelper.addArmorMaterial("FROGGY", "", 9, new int[] { 0, 0, 0, 2 },
			10, SoundEvents.field_187728_s, 0.0F);

	/**
	 * The durability factor is multiplied by a per-slot base of 13, 15, 16 and 11 (feet, legs,
	 * chest, head). A copper helmet therefore lasts 13 × 11 = 143 uses and copper boots 13 × 13 =
	 * 169.
	 */
	public static ArmorMaterial COPPER_MATERIAL = EnumHelper.addArmorMaterial("COPPER", "true_adventure:copper", 13,
			new int[] { 2, 4, 5, 2 }, 10, SoundEvents.field_187725_r, 0.0F);
	public static ArmorMaterial EMERALD_MATERIAL = EnumHelper.addArmorMaterial("EMERALD", "true_adventure:emerald", 33,
			new int[] { 3, 6, 8, 3 }, 24, SoundEvents.field_187716_o, 2.0F);
	public static ArmorMaterial RUBY_MATERIAL = EnumHelper.addArmorMaterial("RUBY", "true_adventure:ruby", 35,
			new int[] { 3, 6, 8, 3 }, 12, SoundEvents.field_187716_o, 2.0F);
	/**
	 * Steel is the strongest full set here: protection 4 + 7 + 9 + 4 = 24 points and toughness
	 * 3.0, against 3 + 6 + 8 + 3 = 20 points and 2.0 for emerald and ruby.
	 */
	public static ArmorMaterial STEEL_MATERIAL = EnumHelper.addArmorMaterial("STEEL", "true_adventure:steel", 48,
			new int[] { 4, 7, 9, 4 }, 12, SoundEvents.field_187725_r, 3.0F);

	/**
	 * Only chest and head get protection, and only a helmet and a chestplate are built from this
	 * material. The equip sound is read from FutureMC's FSounds at class initialization, so that
	 * library's classes must be present when this class loads.
	 */
	public static ArmorMaterial BLAZE_KNIGHT_MATERIAL = EnumHelper.addArmorMaterial("BLAZE_KNIGHT", "", 40,
			new int[]{0, 0, 9, 4}, 20,FSounds.INSTANCE.getITEM_ARMOR_EQUIP_NETHERITE() , 4.0F);
	// Предметы
	public static final Item FARMER_HAT = new ItemFarmerHat(HAY_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"farmer_hathelmet");
	public static final Item FROGGY_HAT = new ItemFroggyHat(FROGGY_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"froggy_hathelmet");

	/**
	 * Static fields initialize in textual order, and the item initializers read the material
	 * fields. The materials must therefore stay declared above the items that use them.
	 */
	public static final Item COPPER_HELMET = new ItemCopperArmor(COPPER_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"copperhelmet");
	public static final Item COPPER_CHESTPLATE = new ItemCopperArmor(COPPER_MATERIAL, 0, EntityEquipmentSlot.CHEST,
			"copperbody");
	public static final Item COPPER_LEGGINGS = new ItemCopperArmor(COPPER_MATERIAL, 0, EntityEquipmentSlot.LEGS,
			"copperlegs");
	public static final Item COPPER_BOOTS = new ItemCopperArmor(COPPER_MATERIAL, 0, EntityEquipmentSlot.FEET,
			"copperboots");

	/**
	 * Emerald, steel and blaze knight pieces each get their own UUID literal plus a number shared
	 * across the set. UUID.fromString throws IllegalArgumentException on malformed text, which
	 * would abort loading the whole class, so any edit must keep valid UUID form.
	 */
	public static final Item EMERALD_HELMET = new ItemEmeraldArmor(EMERALD_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"emerald_gemhelmet", UUID.fromString("51de06c0-14d3-4a48-a816-859d249e6494"), 0.5);
	public static final Item EMERALD_CHESTPLATE = new ItemEmeraldArmor(EMERALD_MATERIAL, 0, EntityEquipmentSlot.CHEST,
			"emerald_gembody", UUID.fromString("bcd3cb5e-8f1d-4295-a269-322fc16f10b0"), 0.5);
	public static final Item EMERALD_LEGGINGS = new ItemEmeraldArmor(EMERALD_MATERIAL, 0, EntityEquipmentSlot.LEGS,
			"emerald_gemlegs", UUID.fromString("f5f9ac0a-477d-4464-9645-f69039fb5cce"), 0.5);
	public static final Item EMERALD_BOOTS = new ItemEmeraldArmor(EMERALD_MATERIAL, 0, EntityEquipmentSlot.FEET,
			"emerald_gemboots", UUID.fromString("55e7016a-d87b-4084-8b10-a9685d128183"), 0.5);

	public static final Item RUBY_HELMET = new ItemRubyArmor(RUBY_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"rubyhelmet");
	public static final Item RUBY_CHESTPLATE = new ItemRubyArmor(RUBY_MATERIAL, 0, EntityEquipmentSlot.CHEST,
			"rubybody");
	public static final Item RUBY_LEGGINGS = new ItemRubyArmor(RUBY_MATERIAL, 0, EntityEquipmentSlot.LEGS,
			"rubylegs");
	public static final Item RUBY_BOOTS = new ItemRubyArmor(RUBY_MATERIAL, 0, EntityEquipmentSlot.FEET, "rubyboots");

	public static final Item STEEL_HELMET = new ItemSteelArmor(STEEL_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"steelhelmet", UUID.fromString("8522aecc-3202-4bea-beaf-dd7884751710"), 0.2);
	public static final Item STEEL_CHESTPLATE = new ItemSteelArmor(STEEL_MATERIAL, 0, EntityEquipmentSlot.CHEST,
			"steelbody", UUID.fromString("adc3b70e-4e8a-44be-9a54-b35facf821e2"), 0.2);
	public static final Item STEEL_LEGGINGS = new ItemSteelArmor(STEEL_MATERIAL, 0, EntityEquipmentSlot.LEGS,
			"steellegs", UUID.fromString("4367e30f-6b15-430d-ae1e-e8595e521cdb"), 0.2);
	public static final Item STEEL_BOOTS = new ItemSteelArmor(STEEL_MATERIAL, 0, EntityEquipmentSlot.FEET,
			"steelboots", UUID.fromString("ca1b0307-9c2e-4f04-98a2-5951fe991009"), 0.2);

	public static final Item BLAZE_KNIGHT_HELMET = new ItemBlazeKnightArmor(BLAZE_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.HEAD,
			"blaze_knightshelmet", UUID.fromString("dff3ba91-4845-4b5a-86ff-60ec29bee237"), 0.25);
	public static final Item BLAZE_KNIGHT_CHESTPLATE = new ItemBlazeKnightArmor(BLAZE_KNIGHT_MATERIAL, 0, EntityEquipmentSlot.CHEST,
			"blaze_knightsbody", UUID.fromString("38760a9c-e950-47f4-a839-43b9f8e30e61"), 0.25);

	
	
	/**
	 * Runs on Forge's Item registry event and adds the twenty items in the order given. An item
	 * field left out of this call never enters the game.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(

				FARMER_HAT, FROGGY_HAT,

				COPPER_HELMET, COPPER_CHESTPLATE, COPPER_LEGGINGS, COPPER_BOOTS,

				EMERALD_HELMET, EMERALD_CHESTPLATE, EMERALD_LEGGINGS, EMERALD_BOOTS,

				RUBY_HELMET, RUBY_CHESTPLATE, RUBY_LEGGINGS, RUBY_BOOTS,

				STEEL_HELMET, STEEL_CHESTPLATE, STEEL_LEGGINGS, STEEL_BOOTS, BLAZE_KNIGHT_HELMET,
				BLAZE_KNIGHT_CHESTPLATE);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void registerModels(ModelRegistryEvent event) {

		registerModel(FARMER_HAT);
		registerModel(FROGGY_HAT);

		registerModel(COPPER_HELMET);
		registerModel(COPPER_CHESTPLATE);
		registerModel(COPPER_LEGGINGS);
		registerModel(COPPER_BOOTS);

		registerModel(EMERALD_HELMET);
		registerModel(EMERALD_CHESTPLATE);
		registerModel(EMERALD_LEGGINGS);
		registerModel(EMERALD_BOOTS);

		registerModel(RUBY_HELMET);
		registerModel(RUBY_CHESTPLATE);
		registerModel(RUBY_LEGGINGS);
		registerModel(RUBY_BOOTS);

		registerModel(STEEL_HELMET);
		registerModel(STEEL_CHESTPLATE);
		registerModel(STEEL_LEGGINGS);
		registerModel(STEEL_BOOTS);

		registerModel(BLAZE_KNIGHT_HELMET);
		registerModel(BLAZE_KNIGHT_CHESTPLATE);
	}

	/**
	 * Binds metadata 0 of the item to the "inventory" variant of the model named by the item's
	 * registry name. It relies on that name being set by the time the model event fires.
	 */
	@SideOnly(Side.CLIENT)
	private static void registerModel(Item item) {
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}

}
