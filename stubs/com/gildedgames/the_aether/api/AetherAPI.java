// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api;

import java.util.Map;

import com.gildedgames.the_aether.api.player.IPlayerAether;
import com.google.common.collect.MapMaker;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;

public class AetherAPI {
    private static final AetherAPI INSTANCE = new AetherAPI();
    // each player's data, attached on first access (weak, identity keys)
    private final Map<EntityPlayer, IPlayerAether> players = new MapMaker().weakKeys().makeMap();

    public static AetherAPI getInstance() {
        return INSTANCE;
    }

    public IPlayerAether get(EntityPlayer player) {
        if (player == null) {
            return null;
        }
        return players.computeIfAbsent(player, p -> {
            InventoryBasic accessories = new InventoryBasic("accessories", false, 8);
            return () -> accessories;
        });
    }
}
