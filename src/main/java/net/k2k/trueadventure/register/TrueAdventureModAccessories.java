/*
 * Creates the mod's Aether accessory items and registers them in three steps driven by Forge
 * events. registerItems builds each item and registers it as an Item, registerAccessories wraps
 * every item from the same list as an AetherAccessory of its slot type, and on the client
 * registerModels binds each item's inventory model. The shared ACCESSORIES list carries the items
 * between these handlers, so the later two see only what registerItems has already added.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.api.accessories.AccessoryType;
import com.gildedgames.the_aether.api.accessories.AetherAccessory;
import com.gildedgames.the_aether.items.accessories.ItemAccessory;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
@SuppressWarnings("unused")
public class TrueAdventureModAccessories {

    /**
     * Filled only by register, in declaration order, and read by all three event handlers, so it
     * decides what gets registered everywhere.
     */
    private static final List<ItemAccessory> ACCESSORIES = new ArrayList<>();

    public static ItemAccessory agility_gloves;
    public static ItemAccessory agility_pendant;
    public static ItemAccessory agility_ring;
    
    public static ItemAccessory diamond_pendant;
    public static ItemAccessory diamond_ring;
    
    public static ItemAccessory gravitite_pendant;
    public static ItemAccessory gravitite_ring;
    
    public static ItemAccessory heart_felt_pendant;
    
    public static ItemAccessory neptune_pendant;
    public static ItemAccessory neptune_ring;
    
    public static ItemAccessory netherite_gloves;
    public static ItemAccessory netherite_pendant;
    public static ItemAccessory netherite_ring;
    
    public static ItemAccessory phoenix_pendant;
    public static ItemAccessory phoenix_ring;
    
    public static ItemAccessory valkyrie_pendant;
    public static ItemAccessory valkyrie_ring;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Clearing first keeps a repeated item registry event from adding every accessory to the
        // list a second time and registering duplicates.
        ACCESSORIES.clear();

        // Each item gets its slot type and an equip sound before register names it; gloves,
        // pendants and rings differ only by the AccessoryType passed here.
        agility_gloves = register("agility_gloves", new ItemAccessory(AccessoryType.GLOVE).setEquipSound(SoundEvents.field_187725_r));
        agility_pendant = register("agility_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187725_r));
        agility_ring = register("agility_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187725_r));
        
        diamond_pendant = register("diamond_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187716_o));
        diamond_ring = register("diamond_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187716_o));
        
        gravitite_pendant = register("gravitite_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187716_o));
        gravitite_ring = register("gravitite_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187716_o));
        
        heart_felt_pendant = register("heart_felt_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187722_q));
        
        neptune_pendant = register("neptune_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187716_o));
        neptune_ring = register("neptune_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187716_o));
        
        netherite_gloves = register("netherite_gloves", new ItemAccessory(AccessoryType.GLOVE).setEquipSound(SoundEvents.field_187722_q));
        netherite_pendant = register("netherite_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187722_q));
        netherite_ring = register("netherite_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187722_q));
        
        phoenix_pendant = register("phoenix_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187722_q));
        phoenix_ring = register("phoenix_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187722_q));
        
        valkyrie_pendant = register("valkyrie_pendant", new ItemAccessory(AccessoryType.PENDANT).setEquipSound(SoundEvents.field_187725_r));
        valkyrie_ring = register("valkyrie_ring", new ItemAccessory(AccessoryType.RING).setEquipSound(SoundEvents.field_187725_r));

        // Items reach the registry only after the whole list is built, in the same order they were
        // added.
        for (ItemAccessory accessory : ACCESSORIES) {
            event.getRegistry().register(accessory);
        }
    }

    @SubscribeEvent
    public static void registerAccessories(RegistryEvent.Register<AetherAccessory> event) {
        // Wraps each item with its own slot type. If this event ran before registerItems, the list
        // would be empty and nothing would be registered, so it depends on the item event firing
        // first.
        for (ItemAccessory accessory : ACCESSORIES) {
            event.getRegistry().register(new AetherAccessory(accessory, accessory.getType()));
        }
    }

    /**
     * Helper method to set up an accessory item and add it to the list of accessories to register.
     * 
     * @param name  The item's registry name.
     * @param item  The accessory to set up.
     * @return The given item.
     */
    private static ItemAccessory register(String name, ItemAccessory item) {
        // The same name string is passed to func_77655_b and used as the registry path under
        // true_adventure, and a trimmed form of it becomes the texture name.
        item.func_77625_d(1);
        item.func_77655_b(name);
        item.setRegistryName(new ResourceLocation("true_adventure", name));
        item.func_77637_a(AetherCreativeTabs.accessories);

        // The texture name is the registry name without its slot suffix
        String setName = name;
        // Only the first matching suffix is cut, at its last occurrence. For example,
        // agility_gloves becomes agility, heart_felt_pendant becomes heart_felt, and a name with
        // none of the three suffixes is used whole.
        if (name.endsWith("_gloves")) {
            setName = name.substring(0, name.lastIndexOf("_gloves"));
        } else if (name.endsWith("_pendant")) {
            setName = name.substring(0, name.lastIndexOf("_pendant"));
        } else if (name.endsWith("_ring")) {
            setName = name.substring(0, name.lastIndexOf("_ring"));
        }
        
        item.setTexture(setName);

        // Adding the item here is what makes it visible to the registry and model handlers.
        ACCESSORIES.add(item);

        return item;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Points metadata 0 of each accessory at the inventory variant of a model named after its
        // registry name, so every item needs a matching model under that name.
        for (Item accessory : ACCESSORIES) {
            ModelLoader.setCustomModelResourceLocation(accessory, 0, new ModelResourceLocation(accessory.getRegistryName(), "inventory"));
        }
    }

}
