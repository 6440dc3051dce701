/*
 * Applies the stat effects of accessories worn in the Aether accessory inventory, through static
 * Forge event handlers that the class annotation registers. Each player tick scans that inventory
 * once into flags, then handleModifier adds or removes one fixed-UUID attribute modifier per
 * bonus, so bonuses follow equipping and unequipping within a tick. The hurt, break-speed and jump
 * events do not use modifiers; they check single items with hasAccessory. The client tooltip
 * handler prints hard-coded text that has to match the numbers used in the other handlers. Every
 * handler gets the inventory through getAccessoryInventory and does nothing when it is null.
 */
package net.k2k.trueadventure.util;

import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.api.player.IPlayerAether;

import java.util.UUID;

import net.k2k.trueadventure.register.TrueAdventureModAccessories;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureAccessoryEffects {

    // UUIDs para os atributos
    private static final UUID AGILITY_PENDANT_SPEED = UUID.fromString("cd1cc9d0-c3cc-439c-bc7e-c1ca9d129820");
    /**
     * handleModifier finds, adds and removes modifiers by UUID alone, so each accessory/attribute
     * pair in this list needs its own fixed UUID. Two bonuses sharing one UUID would collapse into
     * a single modifier.
     */
    private static final UUID AGILITY_RING_SPEED = UUID.fromString("b1a0556b-d558-4d41-a880-3028eae57052");
    private static final UUID DIAMOND_PENDANT_TOUGHNESS = UUID.fromString("b106bdfe-2851-4e67-8dfe-c8eee310b36a");
    private static final UUID DIAMOND_RING_TOUGHNESS = UUID.fromString("afe2d819-a9dc-4747-bd4c-5153dbcb1f26");
    private static final UUID HEART_PENDANT_HEALTH = UUID.fromString("6fc3e411-2337-4d3f-bda5-589dcb332b5e");
    private static final UUID NEPTUNE_PENDANT_SWIM = UUID.fromString("12050c9a-d1f8-4e78-88ad-9b5049e25aec");
    private static final UUID NEPTUNE_RING_SWIM = UUID.fromString("daf66b1e-31be-4653-9165-aa7664a56202");
    private static final UUID VALKYRIE_PENDANT_DAMAGE = UUID.fromString("7ce47ad2-bac9-42b1-aa8a-5d99a1841546");
    private static final UUID VALKYRIE_RING_REACH = UUID.fromString("8d635c35-15cb-4a26-9fe9-2181b8f74651");
    
    // UUIDs para acessórios de Netherite
    private static final UUID NETHERITE_GLOVES_ARMOR = UUID.fromString("d3fa1e7e-0842-4d76-87b7-7c72ac7dd526");
    private static final UUID NETHERITE_GLOVES_TOUGHNESS = UUID.fromString("59e3cb7f-302a-44ba-9b8d-225948c2bd33");
    private static final UUID NETHERITE_GLOVES_DAMAGE = UUID.fromString("7418df09-d8af-4fe8-a73e-40012a240d37");
    private static final UUID NETHERITE_PENDANT_KB = UUID.fromString("36a123fd-973f-4688-8f8d-f7dc802669a3");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires at both the START and the END of a tick, and acting on END only
        // keeps the scan to once per tick.
        if (event.phase == TickEvent.Phase.END) {
            EntityPlayer player = event.player;
            IInventory inv = getAccessoryInventory(player);
            // With no Aether data there are no accessories to read, and any modifiers already on
            // the player are left as they are.
            if (inv == null) return;

            // These are flags, not counts, so two copies of the same accessory set the flag once
            // and never stack.
            boolean hasAgilityPendant = false, hasAgilityRing = false;
            boolean hasDiamondPendant = false, hasDiamondRing = false;
            boolean hasHeartPendant = false;
            boolean hasNeptunePendant = false, hasNeptuneRing = false;
            boolean hasValkyriePendant = false, hasValkyrieRing = false;
            boolean hasNetheriteGloves = false, hasNetheritePendant = false, hasPhoenixPendant = false;

            // Scans every slot once. Items are compared by reference with the registered
            // instances, so a stack matches at most one check.
            for (int i = 0; i < inv.func_70302_i_(); i++) {
                ItemStack stack = inv.func_70301_a(i);
                if (!stack.func_190926_b()) {
                    if (stack.func_77973_b() == TrueAdventureModAccessories.agility_pendant) hasAgilityPendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.agility_ring) hasAgilityRing = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.diamond_pendant) hasDiamondPendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.diamond_ring) hasDiamondRing = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.heart_felt_pendant) hasHeartPendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.neptune_pendant) hasNeptunePendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.neptune_ring) hasNeptuneRing = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.valkyrie_pendant) hasValkyriePendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.valkyrie_ring) hasValkyrieRing = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.netherite_gloves) hasNetheriteGloves = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.netherite_pendant) hasNetheritePendant = true;
                    if (stack.func_77973_b() == TrueAdventureModAccessories.phoenix_pendant) hasPhoenixPendant = true;
                }
            }

            // --- APLICAÇÃO DOS ATRIBUTOS ---

            IAttributeInstance speedAttr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
            // Operation 2 multiplies by (1 + amount) for each modifier, so the two agility bonuses
            // compound: a base of 0.1 becomes 0.1 × 1.2 × 1.1 = 0.132 with both worn.
            handleModifier(speedAttr, AGILITY_PENDANT_SPEED, 0.20, 2, hasAgilityPendant);
            handleModifier(speedAttr, AGILITY_RING_SPEED, 0.10, 2, hasAgilityRing);

            IAttributeInstance toughnessAttr = player.func_110148_a(SharedMonsterAttributes.field_189429_h);
            // Operation 0 adds a flat amount, so the pendant, ring and gloves together give 3 + 2
            // + 1 = 6 toughness.
            handleModifier(toughnessAttr, DIAMOND_PENDANT_TOUGHNESS, 3.0, 0, hasDiamondPendant);
            handleModifier(toughnessAttr, DIAMOND_RING_TOUGHNESS, 2.0, 0, hasDiamondRing);
            // --- INTEGRAÇÃO LUVAS NETHERITE: RESISTÊNCIA DE ARMADURA (+1) ---
            handleModifier(toughnessAttr, NETHERITE_GLOVES_TOUGHNESS, 1.0, 0, hasNetheriteGloves);

            IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
            // Adds a flat 2.0 to max health, which is one heart.
            handleModifier(healthAttr, HEART_PENDANT_HEALTH, 2.0, 0, hasHeartPendant);

            IAttributeInstance swimAttr = player.func_110148_a(EntityLivingBase.SWIM_SPEED);
            if (swimAttr != null) {
                // Each Neptune item adds a flat 0.25, so wearing both gives +0.5.
                handleModifier(swimAttr, NEPTUNE_PENDANT_SWIM, 0.25, 0, hasNeptunePendant);
                handleModifier(swimAttr, NEPTUNE_RING_SWIM, 0.25, 0, hasNeptuneRing);
            }

            IAttributeInstance damageAttr = player.func_110148_a(SharedMonsterAttributes.field_111264_e);
            // Operation 0 amounts are summed onto the base before the operation 2 multiplier. With
            // a base of 1, the gloves' +2 and the pendant's 0.20 give (1 + 2) × 1.2 = 3.6.
            handleModifier(damageAttr, VALKYRIE_PENDANT_DAMAGE, 0.20, 2, hasValkyriePendant);
            // --- INTEGRAÇÃO LUVAS NETHERITE: DANO ADICIONAL (+2) ---
            handleModifier(damageAttr, NETHERITE_GLOVES_DAMAGE, 2.0, 0, hasNetheriteGloves);

            IAttributeInstance reachAttr = player.func_110148_a(EntityPlayer.REACH_DISTANCE);
            handleModifier(reachAttr, VALKYRIE_RING_REACH, 1.0, 0, hasValkyrieRing);

            IAttributeInstance armorAttr = player.func_110148_a(SharedMonsterAttributes.field_188791_g);
            handleModifier(armorAttr, NETHERITE_GLOVES_ARMOR, 2.0, 0, hasNetheriteGloves);

            IAttributeInstance kbAttr = player.func_110148_a(SharedMonsterAttributes.field_111266_c);
            // Adds a flat 0.2 knockback resistance, which the tooltip shows as +20%.
            handleModifier(kbAttr, NETHERITE_PENDANT_KB, 0.2, 0, hasNetheritePendant);

            // Unlike the modifiers, the potion is added only when field_72995_K is false.
            // Re-adding it every tick keeps its duration near 400 ticks (20 seconds) while the
            // pendant is worn, so it can last up to that long after removal. The two false flags
            // make it non-ambient with particles hidden.
            if (hasPhoenixPendant && !player.field_70170_p.field_72995_K) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 400, 0, false, false));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The victim check and the attacker check below are independent, so one player hitting
        // another can trigger both.
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            IInventory inv = getAccessoryInventory(player);
            if (inv != null && hasAccessory(inv, TrueAdventureModAccessories.netherite_ring)) {
                // Scales the damage by 0.95, so 10 becomes 9.5. Several rings give the same 5% as
                // one, because hasAccessory stops at the first match.
                event.setAmount(event.getAmount() * 0.95f);
            }
        }

        DamageSource source = event.getSource();
        // A null result from func_76346_g fails instanceof, so damage with no entity behind it
        // skips this branch.
        if (source.func_76346_g() instanceof EntityPlayer) {
            EntityPlayer attacker = (EntityPlayer) source.func_76346_g();
            IInventory inv = getAccessoryInventory(attacker);
            if (inv != null && hasAccessory(inv, TrueAdventureModAccessories.phoenix_ring)) {
                // Calls func_70015_d(4) on the hurt entity for every hurt event from a
                // ring-wearing player, whatever the damage amount.
                event.getEntityLiving().func_70015_d(4);
            }
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        EntityPlayer player = event.getEntityPlayer();
        IInventory inv = getAccessoryInventory(player);
        if (inv != null && hasAccessory(inv, TrueAdventureModAccessories.agility_gloves)) {
            // Reads getNewSpeed rather than the original speed, so it compounds with changes from
            // earlier handlers: 4.0 becomes 4.8.
            event.setNewSpeed(event.getNewSpeed() * 1.20f);
        }
    }

    @SubscribeEvent
    public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            IInventory inv = getAccessoryInventory(player);
            if (inv != null) {
                // Each gravitite item counts once no matter how many copies are worn, giving 0 to
                // 2.
                int jumpCount = 0;
                if (hasAccessory(inv, TrueAdventureModAccessories.gravitite_pendant)) jumpCount++;
                if (hasAccessory(inv, TrueAdventureModAccessories.gravitite_ring)) jumpCount++;

                if (jumpCount > 0) {
                    // Adds 0.115 to field_70181_x per item, so one item gives +0.115 and both give
                    // +0.23.
                    player.field_70181_x += (0.115 * jumpCount);
                }
            }
        }
    }

    /**
     * SideOnly strips this method outside the client. The numbers are literal text, so changing a
     * bonus in another handler needs a matching change here.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) return;
        Object item = stack.func_77973_b();

        // The branches are exclusive, so each item gets its lines once and unlisted items get
        // none.
        if (item == TrueAdventureModAccessories.agility_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + " +20% " + I18n.func_74838_a("attribute.name.generic.movementSpeed"));
        } else if (item == TrueAdventureModAccessories.agility_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +10% " + I18n.func_74838_a("attribute.name.generic.movementSpeed"));
        } else if (item == TrueAdventureModAccessories.agility_gloves) {
            event.getToolTip().add(TextFormatting.BLUE + " +20% " + I18n.func_74838_a("tooltip.true_adventure.harvest_speed"));
        } else if (item == TrueAdventureModAccessories.diamond_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + " +3 " + I18n.func_74838_a("attribute.name.generic.armorToughness"));
        } else if (item == TrueAdventureModAccessories.diamond_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +2 " + I18n.func_74838_a("attribute.name.generic.armorToughness"));
        } else if (item == TrueAdventureModAccessories.heart_felt_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + " +2 " + I18n.func_74838_a("attribute.name.generic.maxHealth"));
        } else if (item == TrueAdventureModAccessories.neptune_pendant || item == TrueAdventureModAccessories.neptune_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +25% " + I18n.func_74838_a("attribute.name.forge.swimSpeed"));
        } else if (item == TrueAdventureModAccessories.gravitite_pendant || item == TrueAdventureModAccessories.gravitite_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +1 " + I18n.func_74838_a("tooltip.true_adventure.jump_height"));
        } else if (item == TrueAdventureModAccessories.valkyrie_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + " +20% " + I18n.func_74838_a("attribute.name.generic.attackDamage"));
        } else if (item == TrueAdventureModAccessories.valkyrie_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +1 " + I18n.func_74838_a("attribute.name.generic.reachDistance"));
        } else if (item == TrueAdventureModAccessories.netherite_gloves) {
            // The gloves grant three bonuses, so they get three lines.
            event.getToolTip().add(TextFormatting.BLUE + " +2 " + I18n.func_74838_a("attribute.name.generic.armor"));
            event.getToolTip().add(TextFormatting.BLUE + " +1 " + I18n.func_74838_a("attribute.name.generic.armorToughness"));
            event.getToolTip().add(TextFormatting.BLUE + " +2 " + I18n.func_74838_a("attribute.name.generic.attackDamage"));
        } else if (item == TrueAdventureModAccessories.netherite_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + " +20% " + I18n.func_74838_a("attribute.name.generic.knockbackResistance"));
        } else if (item == TrueAdventureModAccessories.netherite_ring) {
            event.getToolTip().add(TextFormatting.BLUE + " +5% " + I18n.func_74838_a("tooltip.true_adventure.damage_resistance"));
        } else if (item == TrueAdventureModAccessories.phoenix_pendant) {
            event.getToolTip().add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.true_adventure.gives") + " " + I18n.func_74838_a("effect.fireResistance"));
        } else if (item == TrueAdventureModAccessories.phoenix_ring) {
            event.getToolTip().add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.true_adventure.phoenix_ring"));
        }
    }

    /**
     * Linear scan that returns true at the first non-empty stack whose item is the exact target
     * instance (compared with ==). It returns false when no slot matches.
     */
    private static boolean hasAccessory(IInventory inv, Object targetItem) {
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == targetItem) return true;
        }
        return false;
    }

    /**
     * Returns null when AetherAPI has no data for the player, and every caller checks for that.
     */
    private static IInventory getAccessoryInventory(EntityPlayer player) {
        IPlayerAether aetherPlayer = AetherAPI.getInstance().get(player);
        if (aetherPlayer != null) return aetherPlayer.getAccessoryInventory();
        return null;
    }

    /**
     * Keyed on uuid only. It adds a modifier when shouldHave is true and none exists, removes it
     * when shouldHave is false and one exists, and otherwise does nothing, so per-tick calls add
     * no duplicates. An existing modifier is kept even if its amount or operation differs from the
     * arguments, and a null attribute is ignored.
     */
    private static void handleModifier(IAttributeInstance attr, UUID uuid, double value, int operation, boolean shouldHave) {
        if (attr == null) return;
        AttributeModifier modifier = attr.func_111127_a(uuid);
        if (shouldHave) {
            if (modifier == null) {
                attr.func_111121_a(new AttributeModifier(uuid, "True Adventure Accessory Bonus", value, operation));
            }
        } else {
            if (modifier != null) {
                attr.func_188479_b(uuid);
            }
        }
    }
}
