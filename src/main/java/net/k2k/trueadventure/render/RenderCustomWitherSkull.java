/*
 * Draws a wither skull projectile as an 8x8x8 head cut from the top-left corner of a 64x64 sheet.
 * The head is turned by the skull's yaw and pitch, blended between the last tick and the current
 * one. The texture is chosen per skull from func_82342_d. The transform is pushed and popped
 * around the head, and the base renderer is then called with the original arguments.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.model.ModelSkeletonHead;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the Wither's skulls as its own head, with the same two textures as RenderCustomWither.
 */
@SideOnly(Side.CLIENT)
public class RenderCustomWitherSkull extends Render<EntityWitherSkull> {
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("true_adventure", "textures/entity/wither/wither.png");
    private static final ResourceLocation INVULNERABLE_WITHER_TEXTURES = new ResourceLocation("true_adventure", "textures/entity/wither/wither_invulnerable.png");
    // ModelWither's head is the 8x8x8 box at texture offset 0,0 of its 64x64 sheet.
    private final ModelSkeletonHead skullModel = new ModelSkeletonHead(0, 0, 64, 64);

    public RenderCustomWitherSkull(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_76986_a(EntityWitherSkull entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        // Yaw goes through the short-way helper below, while pitch is blended in a straight line
        // with no wrap handling.
        float yaw = interpolateRotation(entity.field_70126_B, entity.field_70177_z, partialTicks);
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        // Translate comes before scale, so the flip happens around the skull's own position rather
        // than the world origin.
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        // Model y grows downward, so the head is flipped upright, as living entities are.
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        GlStateManager.func_179141_d();
        this.func_110776_a(this.func_110775_a(entity));
        // Yaw and pitch are passed in degrees as computed above, with 0.0625 (1/16) as the last
        // argument.
        this.skullModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, yaw, pitch, 0.0625F);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Interpolates between two angles the short way round, so a yaw crossing ±180 does not spin
     * the skull the long way.
     */
    private float interpolateRotation(float prevAngle, float angle, float partialTicks) {
        // Example: prevAngle 170 and angle -170 give a delta of -340, which the first loop raises
        // to 20. At partialTicks 0.5 the result is 180, not 0.
        float delta = angle - prevAngle;

        while (delta < -180.0F) {
            delta += 360.0F;
        }

        // Using < above and >= here keeps delta in [-180, 180), so an exact half turn always comes
        // out as -180.
        while (delta >= 180.0F) {
            delta -= 360.0F;
        }

        return prevAngle + partialTicks * delta;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWitherSkull entity) {
        // Blue skulls, the ones fired as invulnerable, take the Wither's invulnerable texture.
        return entity.func_82342_d() ? INVULNERABLE_WITHER_TEXTURES : WITHER_TEXTURES;
    }
}
