/*
 * Replaces the vanilla health, food and armor HUD elements while ModConfig.disableHealthRegen is
 * true; armor is left alone when the armor bar mod is present. The Pre handler cancels those
 * elements and reserves right-side height, and the Post handler on the ALL element draws custom
 * health and armor rows. Whether two other mods are loaded is looked up once and cached in static
 * flags, which both handlers read after calling checkLoadedMods. When the toughness mod is
 * present, the cancelled FOOD element is posted again as a Post event after drawing.
 */
package net.k2k.trueadventure.util;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "true_adventure")
public class OverlayEvent {

    private static final ResourceLocation ICONS = Gui.field_110324_m;
    private static boolean isArmorBarModLoaded = false;
    private static boolean isToughnessModLoaded = false;
    private static boolean checkedMods = false;

    /**
     * Runs the Loader lookups only on the first call, and later calls reuse the cached flags.
     */
    private static void checkLoadedMods() {
        if (!checkedMods) {
            isArmorBarModLoaded = Loader.isModLoaded("overpoweredarmorbar");
            isToughnessModLoaded = Loader.isModLoaded("toughnessbar");
            checkedMods = true;
        }
    }

    /**
     * Gives 39 when the armor bar mod is loaded and 49 otherwise, reserving one more 10-pixel row.
     */
    private static int getHeightAboveArmor() {
        int h = 39;
        if (!isArmorBarModLoaded) h += 10;
        return h;
    }

    /**
     * True only when the toughness mod is loaded and the view entity is living with an attribute
     * value whose floor is above zero. For example, a value of 0.9 floors to 0 and gives false.
     */
    private static boolean hasToughness() {
        if (!isToughnessModLoaded) return false;
        Minecraft mc = Minecraft.func_71410_x();
        if (!(mc.func_175606_aa() instanceof EntityLivingBase)) return false;
        EntityLivingBase view = (EntityLivingBase) mc.func_175606_aa();
        IAttributeInstance attr = view.func_110148_a(SharedMonsterAttributes.field_189429_h);
        return attr != null && MathHelper.func_76128_c(attr.func_111126_e()) > 0;
    }

    /**
     * HIGHEST priority lets the cancellation happen before lower-priority listeners for the same
     * element receive it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onOverlayRenderPre(RenderGameOverlayEvent.Pre event) {
        if (!ModConfig.disableHealthRegen) return;
        checkLoadedMods();

        if (event.getType() == RenderGameOverlayEvent.ElementType.HEALTH) {
            event.setCanceled(true);
        } else if (event.getType() == RenderGameOverlayEvent.ElementType.FOOD) {
            event.setCanceled(true);
            int reserved = getHeightAboveArmor();
            if (hasToughness()) {
                reserved += 10;
            }
            // Later right-side elements are positioned from this reserved height of 39, 49 or 59
            // pixels.
            GuiIngameForge.right_height = reserved;
        } else if (!isArmorBarModLoaded && event.getType() == RenderGameOverlayEvent.ElementType.ARMOR) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onOverlayRenderPost(RenderGameOverlayEvent.Post event) {
        if (!ModConfig.disableHealthRegen) return;
        checkLoadedMods();

        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Draws nothing unless mc.field_71442_b.func_78755_b() is true and the view entity is a
        // player.
        if (!mc.field_71442_b.func_78755_b() || !(mc.func_175606_aa() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) mc.func_175606_aa();

        ScaledResolution res = event.getResolution();
        mc.field_71424_I.func_76320_a("customBetaHud");
        renderCustomHUD(mc, player, res.func_78326_a(), res.func_78328_b(), event);
        mc.field_71424_I.func_76319_b();
    }

    private static void renderCustomHUD(Minecraft mc, EntityPlayer player, int width, int height, RenderGameOverlayEvent.Post mainEvent) {
        mc.func_110434_K().func_110577_a(ICONS);
        GlStateManager.func_179147_l();

        int updateCounter = mc.field_71456_v.func_73834_c();
        Random rand = new Random();
        // The seed depends only on the update counter, so the low-health jitter is identical for
        // all frames that share a counter value.
        rand.setSeed(updateCounter * 312871);

        int left_side = width / 2 - 91;
        int baseTop = height - 39;

        int health = MathHelper.func_76123_f(player.func_110143_aJ());
        IAttributeInstance attrMaxHealth = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        float healthMax = (float) attrMaxHealth.func_111126_e();
        float absorb = MathHelper.func_76123_f(player.func_110139_bj());
        // Each icon is worth 2 points and a row holds ten. Max health 20 with no absorption gives
        // ceil(20 / 2 / 10) = 1 row, and 40 gives 2 rows.
        int healthRows = MathHelper.func_76123_f((healthMax + absorb) / 2.0F / 10.0F);
        // Rows squeeze as they multiply: 1 or 2 rows give 11 or 10 pixels, 5 rows give 7, and the
        // spacing never drops below 3.
        int rowHeight = Math.max(10 - (healthRows - 2), 3);
        // -1 matches no icon index. With the effect active, the icon whose index equals
        // updateCounter % 25 (0 to 24) is raised 2 pixels.
        int regen = -1;
        if (player.func_70644_a(MobEffects.field_76428_l)) {
            regen = updateCounter % 25;
        }
        // The texture v offset is 45 when the world-info flag is set and 0 otherwise.
        final int TOP = 9 * (mc.field_71441_e.func_72912_H().func_76093_s() ? 5 : 0);
        final int MARGIN = 16;
        // The u offset starts at 16 and moves by 36 or 72 for the first matching effect, which
        // shifts every sprite drawn below.
        int background = MARGIN;
        if (player.func_70644_a(MobEffects.field_76436_u)) {
            background += 36;
        } else if (player.func_70644_a(MobEffects.field_82731_v)) {
            background += 72;
        }

        float absorbRemaining = absorb;
        // Counts down from the last icon, so absorption fills the highest indices and health the
        // lowest. With healthMax 20 and absorb 4 there are 12 icons: 11 and 10 show absorption,
        // and 9 down to 0 show health.
        for (int i = MathHelper.func_76123_f((healthMax + absorb) / 2.0F) - 1; i >= 0; i--) {
            // Index i sits in row ceil((i + 1) / 10) - 1 and column i % 10, so indices 0 to 9 form
            // row 0 and index 10 begins row 1.
            int row = MathHelper.func_76123_f((i + 1) / 10.0F) - 1;
            int x = left_side + i % 10 * 8;
            int y = baseTop - row * rowHeight;
            // At 4 health or less, each icon drops by 0 or 1 pixel at random.
            if (health <= 4) y += rand.nextInt(2);
            if (i == regen) y -= 2;

            mc.field_71456_v.func_73729_b(x, y, 16, TOP, 9, 9);

            if (absorbRemaining > 0.0F) {
                // When absorb is odd, only the first absorption icon drawn takes the single-point
                // sprite. For absorb 3, that icon leaves 2 remaining and the next icon takes a
                // double, leaving 0.
                if (absorbRemaining == absorb && absorb % 2.0F == 1.0F) {
                    mc.field_71456_v.func_73729_b(x, y, background + 153, TOP, 9, 9);
                    absorbRemaining -= 1.0F;
                } else {
                    mc.field_71456_v.func_73729_b(x, y, background + 144, TOP, 9, 9);
                    absorbRemaining -= 2.0F;
                }
            } else {
                // Icon i covers points 2i+1 and 2i+2. With health 7, icons 0 to 2 get the full
                // sprite, icon 3 (2*3+1 = 7) gets the single-point sprite, and higher icons keep
                // only the background.
                if (i * 2 + 1 < health) {
                    mc.field_71456_v.func_73729_b(x, y, background + 36, TOP, 9, 9);
                } else if (i * 2 + 1 == health) {
                    mc.field_71456_v.func_73729_b(x, y, background + 45, TOP, 9, 9);
                }
            }
        }

        if (!isArmorBarModLoaded) {
            int armorLevel = ForgeHooks.getTotalArmorValue(player);
            if (armorLevel > 0) {
                for (int i = 0; i < 10; ++i) {
                    // Armor icons run right to left from width / 2 + 82 in 8-pixel steps on the
                    // bottom row.
                    int x = width / 2 + 82 - i * 8;
                    int y = baseTop;
                    // Uses the same two-points-per-icon rule. Armor 5 fills icons 0 and 1, gives
                    // icon 2 the single-point sprite and leaves icons 3 to 9 empty.
                    int armorValueAtSlot = i * 2 + 1;
                    if (armorValueAtSlot < armorLevel) {
                        mc.field_71456_v.func_73729_b(x, y, 34, 9, 9, 9);
                    } else if (armorValueAtSlot == armorLevel) {
                        mc.field_71456_v.func_73729_b(x, y, 25, 9, 9, 9);
                    } else {
                        mc.field_71456_v.func_73729_b(x, y, 16, 9, 9, 9);
                    }
                }
            }
        }

        // Re-post the cancelled FOOD element so the toughness bar mod can still draw itself
        if (isToughnessModLoaded) {
            // Listeners of the re-posted event see the base height of 39 or 49 rather than the
            // value set in the Pre handler.
            GuiIngameForge.right_height = getHeightAboveArmor();
            RenderGameOverlayEvent.Post toughnessEvent = new RenderGameOverlayEvent.Post(mainEvent, RenderGameOverlayEvent.ElementType.FOOD);
            MinecraftForge.EVENT_BUS.post(toughnessEvent);
        }

        // Rebinds the icon texture after the re-post, and the next GlStateManager call pairs with
        // the one at the start of the method.
        mc.func_110434_K().func_110577_a(ICONS);
        GlStateManager.func_179084_k();
    }
}
