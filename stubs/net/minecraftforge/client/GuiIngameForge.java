// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngameForge extends GuiIngame {
    public static int left_height = 39;
    public static int right_height = 39;

    public GuiIngameForge(Minecraft mc) {
        super(mc);
    }

    /**
     * Nothing is drawn; only events for HEALTH, ARMOR and FOOD are posted, each raising a height
     * by 10, unlike Forge, which renders every element.
     */
    public void func_175180_a(float partialTicks) {
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partialTicks, new ScaledResolution(mc));
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, ElementType.ALL))) {
            return;
        }
        left_height = 39;
        right_height = 39;
        for (ElementType type : new ElementType[]{ElementType.HEALTH, ElementType.ARMOR, ElementType.FOOD}) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, type))) {
                continue;
            }
            if (type == ElementType.FOOD) {
                right_height += 10;
            } else {
                left_height += 10;
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, type));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, ElementType.ALL));
    }
}
