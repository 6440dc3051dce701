// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class FSounds {
    public static final FSounds INSTANCE = new FSounds();
    private final SoundEvent ITEM_ARMOR_EQUIP_NETHERITE = sound("item.armor.equip_netherite");

    private FSounds() {
    }

    private static SoundEvent sound(String name) {
        ResourceLocation id = new ResourceLocation("futuremc", name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }

    public SoundEvent getITEM_ARMOR_EQUIP_NETHERITE() {
        return ITEM_ARMOR_EQUIP_NETHERITE;
    }
}
