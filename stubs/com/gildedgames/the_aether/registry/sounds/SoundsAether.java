// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.registry.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundsAether {
    public static SoundEvent aechor_plant_attack = sound("aemob.aechor_plant.attack");
    public static SoundEvent zephyr_call = sound("aemob.zephyr.call");
    public static SoundEvent zephyr_shoot = sound("aemob.zephyr.shoot");

    private static SoundEvent sound(String name) {
        ResourceLocation id = new ResourceLocation("aether_legacy", name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
