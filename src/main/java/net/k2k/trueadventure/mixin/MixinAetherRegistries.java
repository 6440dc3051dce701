/*
 * Rewrites one Aether enchanting recipe as it is registered: each IForgeRegistry.register call
 * inside AetherRegistries.initializeEnchantments is routed through the redirect below, which
 * either forwards the entry unchanged or swaps the gravitite ore recipe for one ending in
 * gravitite_ingot.
 */
package net.k2k.trueadventure.mixin;

import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.registry.AetherRegistries;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = AetherRegistries.class, remap = false)
public abstract class MixinAetherRegistries {
    @Redirect(
            method = "initializeEnchantments",
            at = @At(value = "INVOKE", target = "Lnet/minecraftforge/registries/IForgeRegistry;register(Lnet/minecraftforge/registries/IForgeRegistryEntry;)V"),
            remap = false
    )
    private static void nfa$filterEnchantments(IForgeRegistry registry, IForgeRegistryEntry entry) {
        // Assumes every entry registered at that call site is an AetherEnchantment; any other type
        // would throw ClassCastException here.
        AetherEnchantment enchantment = (AetherEnchantment) entry;
        net.minecraft.item.Item input = enchantment.getInput().func_77973_b();
        // Swaps only when gravitite_ingot is non-null and the entry goes from gravitite ore to
        // enchanted gravitite; with a null ingot the original recipe is kept.
        if (TrueAdventureModItems.gravitite_ingot != null
                && input == Item.func_150898_a(BlocksAether.gravitite_ore)
                && enchantment.getOutput().func_77973_b() == Item.func_150898_a(BlocksAether.enchanted_gravitite)) {
            registry.register(new AetherEnchantment(BlocksAether.gravitite_ore,
                    TrueAdventureModItems.gravitite_ingot, 200));
            // Returning here keeps the original entry from being registered as well.
            return;
        }
        registry.register(entry);
    }
}
