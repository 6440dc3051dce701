// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.items.accessories;

import com.gildedgames.the_aether.api.accessories.AccessoryType;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ItemAccessory extends Item {
    private final AccessoryType type;
    private SoundEvent equipSound;
    private String texture;

    public ItemAccessory(AccessoryType type) {
        this.type = type;
        this.func_77625_d(1);
    }

    public AccessoryType getType() {
        return type;
    }

    public ItemAccessory setEquipSound(SoundEvent sound) {
        this.equipSound = sound;
        return this;
    }

    public SoundEvent getEquipSound() {
        return equipSound;
    }

    public ItemAccessory setTexture(String name) {
        this.texture = name;
        return this;
    }

    public String getTexture() {
        return texture;
    }
}
