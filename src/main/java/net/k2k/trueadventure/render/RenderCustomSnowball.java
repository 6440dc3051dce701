/*
 * Draws a thrown entity as the given item using the client's shared item renderer, so it must be
 * built after the Minecraft client instance exists.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderCustomSnowball<T extends Entity> extends RenderSnowball<T> {

    public RenderCustomSnowball(RenderManager renderManager, Item item) {
        super(renderManager, item, Minecraft.func_71410_x().func_175599_af());
    }
    
}
