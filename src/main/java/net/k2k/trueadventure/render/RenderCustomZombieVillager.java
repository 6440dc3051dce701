/*
 * Picks a zombie villager texture by profession. The string from func_110623_a of the profession's
 * registry name becomes a file name under textures/entity/zombie_villager in the true_adventure
 * domain. That file is used only when the resource manager can open it; otherwise the shared
 * default texture is used.
 */
package net.k2k.trueadventure.render;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomZombieVillager extends RenderLiving<EntityZombieVillager> {
    /**
     * Fallback used when the profession, its registry name or its profession-specific file is
     * missing.
     */
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("true_adventure", "textures/entity/zombie_villager/zombie_villager.png");

    public RenderCustomZombieVillager(RenderManager renderManager) {
        super(renderManager, new ModelZombie(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityZombieVillager entity) {
        VillagerRegistry.VillagerProfession profession = entity.getForgeProfession();
        if (profession != null && profession.getRegistryName() != null) {
            // For example, if this string is "farmer", the candidate becomes
            // true_adventure:textures/entity/zombie_villager/farmer.png.
            String resourcePath = profession.getRegistryName().func_110623_a();
            String path = "textures/entity/zombie_villager/" + resourcePath + ".png";
            ResourceLocation customTexture = new ResourceLocation("true_adventure", path);
            try {
                // The resource is opened only to check that the file exists, and closed at once. An
                // IOException means there is no such file, so the default is returned.
                Minecraft.func_71410_x().func_110442_L().func_110536_a(customTexture).close();
                return customTexture;
            } catch (IOException e) {
                return DEFAULT_TEXTURE;
            }
        }
        // Reached when getForgeProfession returns null or the profession has no registry name.
        return DEFAULT_TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityZombieVillager entitylivingbaseIn, float partialTickTime) {
        super.func_77041_b(entitylivingbaseIn, partialTickTime);
    }
}
