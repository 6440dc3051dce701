/*
 * Draws any living entity with ModelGolem and a texture named at construction. While the entity
 * walks, it adds a side-to-side rock on top of the base rotations.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelGolem;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomGolem<T extends EntityLiving> extends RenderLiving<T> {
    
    private final ResourceLocation golemTexture;
    
    public RenderCustomGolem(RenderManager renderManager, String textureName) {
        super(renderManager, new ModelGolem(), 0.6F);
        // For example, textureName "stone_golem" gives
        // true_adventure:textures/entity/stone_golem.png.
        this.golemTexture = new ResourceLocation("true_adventure", "textures/entity/" + textureName + ".png");
    }
    
    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return this.golemTexture;
    }

    @Override
    protected void func_77043_a(T entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);

        // Below 0.01 no rock is added, so a standing golem stays upright.
        if ((double) entityLiving.field_70721_aZ >= 0.01D) {
            float f = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // A triangle wave with a period of 13. An f % 13 of 0 gives 1, 3.25 gives 0, 6.5 gives
            // -1 and 9.75 gives 0, so the roll about the z axis runs between +6.5 and -6.5
            // degrees.
            float f1 = (Math.abs(f % 13.0F - 6.5F) - 3.25F) / 3.25F;
            GlStateManager.func_179114_b(6.5F * f1, 0.0F, 0.0F, 1.0F);
        }
    }
}
