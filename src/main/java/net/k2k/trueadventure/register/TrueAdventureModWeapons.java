/*
 * Creates the mod's weapon tool materials and weapon items, registers them with Forge's item
 * registry and, on the client, binds each one to an inventory model. Because the class is an
 * event-bus subscriber, Forge calls registerWeapons during item registration. Each new item passes
 * through register, which appends it to the shared WEAPONS list and also writes it into the public
 * static field whose name matches its registry path. registerModels later walks that same list, so
 * it binds only the items registerWeapons has already built.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.k2k.trueadventure.entity.projectile.EntityDemonTrident;
import net.k2k.trueadventure.entity.projectile.EntityDiamondTrident;
import net.k2k.trueadventure.entity.projectile.EntityFireSpell;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.k2k.trueadventure.entity.projectile.EntityLightningSpell;
import net.k2k.trueadventure.entity.projectile.EntityNetheriteTrident;
import net.k2k.trueadventure.item.BaseShieldItem;
import net.k2k.trueadventure.item.BaseStaffItem;
import net.k2k.trueadventure.item.BaseSwordItem;
import net.k2k.trueadventure.item.BaseTridentItem;
import net.k2k.trueadventure.item.ItemAetherEmeraldSword;
import net.k2k.trueadventure.item.ItemAetherGoldSword;
import net.k2k.trueadventure.item.ItemNeptuneSword;
import net.k2k.trueadventure.item.ItemQuiver;
import net.k2k.trueadventure.item.ItemQuiverWithArrows;
import net.k2k.trueadventure.item.ItemSkyrootBow;
import net.k2k.trueadventure.item.ItemValkyrieSword;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModWeapons {

    /**
     * The addToolMaterial arguments are name, harvest level, durability, mining speed, extra
     * attack damage and enchantability. For example, STEEL mines level-4 blocks, lasts 2465 uses
     * and adds 5 damage, while NETHERRACK adds 0 damage but mines at speed 12. These all run once,
     * when the class loads.
     */
    public static Item.ToolMaterial NETHERRACK = EnumHelper.addToolMaterial("NETHERRACK",1, 79, 12, 0, 22);
    public static Item.ToolMaterial COPPER = EnumHelper.addToolMaterial("COPPER", 1, 198, 5, 1, 10);
    public static Item.ToolMaterial BRUTE_GOLD = EnumHelper.addToolMaterial("BRUTE_GOLD", 2, 160, 7, 3, 25);
    public static Item.ToolMaterial EMERALD = EnumHelper.addToolMaterial("EMERALD", 3, 1671, 10, 3.5F, 24);
    public static Item.ToolMaterial AETHER_GOLD = EnumHelper.addToolMaterial("AETHER_GOLD",2, 256, 12, 3, 25);
    public static Item.ToolMaterial AETHER_EMERALD = EnumHelper.addToolMaterial("AETHER_EMERALD", 3, 1800, 10, 5, 24);
    public static Item.ToolMaterial RUBY = EnumHelper.addToolMaterial("RUBY",3, 1783, 9, 4, 12);
    public static Item.ToolMaterial STEEL = EnumHelper.addToolMaterial("STEEL", 4, 2465, 11, 5, 12);
    public static Item.ToolMaterial VALKYRIE = EnumHelper.addToolMaterial("VALKYRIE", 3, 1561, 8, 4, 11);
    public static Item.ToolMaterial NEPTUNE = EnumHelper.addToolMaterial("NEPTUNE", 4, 1671, 11, 3.5f, 16);

    /**
     * Holds the items created during registration, in creation order. It is the single source for
     * both the registry loop and model binding, so an item built without going through register
     * gets neither.
     */
    private static final List<Item> WEAPONS = new ArrayList<>();

    // Manual field declarations
    public static Item copper_sword;
    /**
     * Each field name must equal its item's registry path exactly, because register looks the
     * field up by that string. If they differ, register only prints a warning, and the field is
     * still filled by the caller's assignment.
     */
    public static Item emerald_sword;
    public static Item ruby_sword;
    public static Item netherrack_sword;
    public static Item steel_sword;
    public static Item aether_gold_sword;
    public static Item aether_emerald_sword;
    public static Item valkyrie_sword;
    public static Item neptune_sword;
    public static Item skyroot_bow;
    public static Item steel_shield;
    public static Item zanite_shield;
    public static Item gravitite_shield;
    public static Item golden_trident;
    public static Item diamond_trident;
    public static Item netherite_trident;
    public static Item demon_trident;
    public static Item golden_staff;
    public static Item diamond_staff;
    public static Item quiver;
    public static Item quiver_with_arrows;

    @SubscribeEvent
    public static void registerWeapons(RegistryEvent.Register<Item> event) {
        // Emptying the list first keeps it limited to the items built in this call. A repeated
        // event then cannot leave older objects beside new ones for the registry loop and
        // registerModels.
        WEAPONS.clear();

        // --- Swords ---
        copper_sword = register(new BaseSwordItem("copper_sword", CreativeTabs.field_78037_j, COPPER, "ingotCopper"));
        emerald_sword = register(new BaseSwordItem("emerald_sword", CreativeTabs.field_78037_j, EMERALD, "gemEmerald"));
        ruby_sword = register(new BaseSwordItem("ruby_sword", CreativeTabs.field_78037_j, RUBY, "gemRuby"));
        // The last argument here is a block constant rather than a string like the swords above,
        // so this call uses a different BaseSwordItem constructor.
        netherrack_sword = register(new BaseSwordItem("netherrack_sword", CreativeTabs.field_78037_j, NETHERRACK, Blocks.field_150424_aL));
        steel_sword = register(new BaseSwordItem("steel_sword", CreativeTabs.field_78037_j, STEEL, "ingotSteel"));

        // These four use Aether item classes and the Aether weapons tab, so the Aether mod's
        // classes must be present for this method to run.
        aether_gold_sword = register(new ItemAetherGoldSword("aether_gold_sword", AetherCreativeTabs.weapons, AETHER_GOLD));
        aether_emerald_sword = register(new ItemAetherEmeraldSword("aether_emerald_sword", AetherCreativeTabs.weapons, AETHER_EMERALD));
        valkyrie_sword = register(new ItemValkyrieSword("valkyrie_sword", AetherCreativeTabs.weapons, VALKYRIE));
        neptune_sword = register(new ItemNeptuneSword("neptune_sword", AetherCreativeTabs.weapons, NEPTUNE));

        // --- Bow ---
        skyroot_bow = register(new ItemSkyrootBow("skyroot_bow", AetherCreativeTabs.weapons, 384, 0.0f, 1.0f));

        // --- Shields ---
        steel_shield = register(new BaseShieldItem("steel_shield", CreativeTabs.field_78037_j, 2016, EnumRarity.COMMON, null, "ingotSteel", true));
        zanite_shield = register(new BaseShieldItem("zanite_shield", AetherCreativeTabs.weapons, 336, EnumRarity.COMMON, null, "gemZanite", true));
        gravitite_shield = register(new BaseShieldItem("gravitite_shield", AetherCreativeTabs.weapons, 1008, EnumRarity.COMMON, null, "ingotGravitite", true));

        // --- Tridents ---
        golden_trident = register(new BaseTridentItem("golden_trident", 3.0, 6.0, 2, EntityGoldenTrident::new));
        diamond_trident = register(new BaseTridentItem("diamond_trident", 5.0, 10.0, 2, EntityDiamondTrident::new));
        netherite_trident = register(new BaseTridentItem("netherite_trident", 6.0, 12.0, 3, EntityNetheriteTrident::new));
        // This is the only trident given an explicit rarity, through the overload that takes it
        // before the projectile constructor reference. Each trident receives a constructor
        // reference for its entity class, not an entity instance.
        demon_trident = register(new BaseTridentItem("demon_trident", 4.5, 7.0, 2, EnumRarity.UNCOMMON, EntityDemonTrident::new));

        // --- Staffs ---
        golden_staff = register(new BaseStaffItem("golden_staff", 160, 5.0, 1, EntityFireSpell::new));
        diamond_staff = register(new BaseStaffItem("diamond_staff", 1561, 5.0, 1, EntityLightningSpell::new));

        // --- Quivers ---
        quiver = register(new ItemQuiver("quiver", CreativeTabs.field_78037_j));
        quiver_with_arrows = register(new ItemQuiverWithArrows("quiver_with_arrows", 512));

        // --- Register all items to the event ---
        for (Item weapon : WEAPONS) {
            // Items reach Forge only here, after every item is built. An exception from any
            // constructor above therefore stops the method before anything is registered.
            event.getRegistry().register(weapon);
        }
    }

    // Also stores the item in the public static field named after its registry path
    private static Item register(Item weapon) {
        // The list add comes before the reflection step, so the item is still registered and
        // modelled even when no matching field exists.
        WEAPONS.add(weapon);
        // The string taken from the registry name, for example copper_sword, is the field name
        // searched for. getRegistryName must already be set by the item's constructor, or this
        // call throws on null.
        String fieldName = weapon.getRegistryName().func_110623_a();
        try {
            // getField sees only public fields, so making one of the fields private sends its item
            // into the NoSuchFieldException branch.
            Field field = TrueAdventureModWeapons.class.getField(fieldName);
            // A null receiver works here because every field looked up is static.
            field.set(null, weapon);
        } catch (NoSuchFieldException e) {
            // A missing field is not fatal. The item stays in WEAPONS and is still returned to the
            // caller's assignment.
            System.err.println("[True Adventure] Warning: No static field found for the object " + fieldName);
        } catch (IllegalAccessException e) {
            System.err.println("[True Adventure] Error accessing the field for " + fieldName);
        }
        return weapon;
    }

    /**
     * This method runs on the client only. It binds each item at metadata 0 to the inventory
     * variant of the model named by its registry name. If WEAPONS is still empty, nothing is
     * bound.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        for (Item weapon : WEAPONS) {
            ModelLoader.setCustomModelResourceLocation(
                    weapon, 0, new ModelResourceLocation(weapon.getRegistryName(), "inventory")
            );
        }
    }
}
