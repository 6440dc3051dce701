/*
 * Builds the mod's sound events as static constants under the true_adventure namespace and hands
 * them to Forge's sound registry. Each constant is created by registerSound while the class
 * initializes, and that call also records it in SOUNDS keyed by its location. onRegisterSounds
 * later registers whatever SOUNDS holds. The handler creates no sounds itself, so a sound is
 * registered only if it is declared as a constant here.
 */
package net.k2k.trueadventure.register;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModSounds {
    // ================== Sound Registry and Storage ==================
    public static final Map<ResourceLocation, SoundEvent> SOUNDS = new HashMap<>();

    // ================== Registration Helper Method ==================
    private static SoundEvent registerSound(String name) {
        // The namespace is fixed, so callers pass only the path: "crate_open" gives the location
        // true_adventure:crate_open.
        ResourceLocation location = new ResourceLocation("true_adventure", name);
        // The event and its registry entry share one location, and setRegistryName returns the
        // same object, so the call can be chained.
        SoundEvent sound = new SoundEvent(location).setRegistryName(location);
        // A second call with an equal name would replace the earlier map entry. Only the later
        // SoundEvent would then be registered, while the earlier constant kept pointing at an
        // object never handed to the registry.
        SOUNDS.put(location, sound);
        return sound;
    }

    /**
     * Static fields initialize in source order, so SOUNDS, declared above, already exists when
     * this first call runs. Moving these constants above SOUNDS would make registerSound write
     * into a null map.
     */
    public static final SoundEvent CRATE_OPEN = registerSound("crate_open");

    // ================== Breeze ==================
    public static final SoundEvent BREEZE_AMBIENT = registerSound("breeze_ambient");
    public static final SoundEvent BREEZE_DEATH = registerSound("breeze_death");

    // ================== Blizzard ==================
    public static final SoundEvent BLIZZARD_AMBIENT = registerSound("blizzard_ambient");
    public static final SoundEvent BLIZZARD_DEATH = registerSound("blizzard_death");
    public static final SoundEvent BLIZZARD_HURT = registerSound("blizzard_hurt");

    // ================== Trident ==================
    public static final SoundEvent TRIDENT_TROW = registerSound("trident_throw");

    // ================== Magical Staffs ==================
    public static final SoundEvent HEAL = registerSound("heal");
    public static final SoundEvent MAGIC = registerSound("magic");

    // ================== Drowned ==================
    public static final SoundEvent DROWNED_AMBIENT = registerSound("drowned_ambient");
    public static final SoundEvent DROWNED_DEATH = registerSound("drowned_death");
    public static final SoundEvent DROWNED_HURT = registerSound("drowned_hurt");

    // ================== Nether Cyclops ==================
    public static final SoundEvent NETHER_CYCLOP_DEATH = registerSound("nether_cyclop_death");
    public static final SoundEvent NETHER_CYCLOP_HURT = registerSound("nether_cyclop_hurt");

    // ================== Frog ==================
    public static final SoundEvent FROG_AMBIENT = registerSound("frog_ambient");
    public static final SoundEvent FROG_DEATH = registerSound("frog_death");
    public static final SoundEvent FROG_HURT = registerSound("frog_hurt");
    public static final SoundEvent FROGGY_TRADE = registerSound("froggy_trade");

    // ================== Berries ==================
    public static final SoundEvent FRUITS_COLLECTED = registerSound("fruits_collected");

    // ================== Golem ==================
    public static final SoundEvent GOLEM_REPAIR = registerSound("golem_repair");

    // ================== Lanterns ==================
    public static final SoundEvent LANTERN_BREAK = registerSound("lantern_break");
    public static final SoundEvent LANTERN_STEP = registerSound("lantern_step");
    public static final SoundEvent LANTERN_PLACE = registerSound("lantern_place");
    public static final SoundEvent LANTERN_HIT = registerSound("lantern_hit");
    public static final SoundEvent LANTERN_FALL = registerSound("lantern_fall");

    // ================== Classic ==================
    public static final SoundEvent CLASSIC_HURT = registerSound("classic_hurt");

    // ================== Event Handler ==================
    @SubscribeEvent
    public static void onRegisterSounds(RegistryEvent.Register<SoundEvent> event) {
        // HashMap iteration order is unspecified, so sounds reach the registry in no fixed order.
        // Each value is registered once because the map keys are unique.
        SOUNDS.values().forEach(sound -> event.getRegistry().register(sound));
    }
}
