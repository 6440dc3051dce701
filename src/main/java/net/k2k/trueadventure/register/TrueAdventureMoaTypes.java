/*
 * Registers three extra Aether moa variants when Forge fires the moa-type registry event, and
 * keeps each created instance in a public static field so other code can reach it afterwards.
 * Those fields stay null until that event has run.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.api.moa.AetherMoaType;
import com.gildedgames.the_aether.api.moa.MoaProperties;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureMoaTypes {

    public static AetherMoaType green;
    public static AetherMoaType pink;
    public static AetherMoaType purple;

    /**
     * Each call fixes the variant's colour and its property values, and the returned type is
     * stored in the matching static field.
     */
    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public static void onRegisterMoaTypes(RegistryEvent.Register<AetherMoaType> event) {
        IForgeRegistry<AetherMoaType> registry = event.getRegistry();

        green = register("green", 0x78ab33, new MoaProperties(5, 0.3F), registry);
        pink = register("pink", 0xcf81cf, new MoaProperties(4, 0.4F), registry);
        purple = register("purple", 0x9b55af, new MoaProperties(3, 0.5F), registry);

    }

    /**
     * Builds the moa type in the Aether misc creative tab and names it under the true_adventure
     * namespace. The name has to be set before registry.register, because a Forge registry entry
     * needs a registry name.
     */
    public static AetherMoaType register(String name, int hexColor, MoaProperties properties, IForgeRegistry<AetherMoaType> registry) {
        AetherMoaType moaType = new AetherMoaType(hexColor, properties, AetherCreativeTabs.misc);
        ResourceLocation resLoc = new ResourceLocation("true_adventure", name);
        moaType.setRegistryName(resLoc);

        registry.register(moaType);
        return moaType;
    }

}
