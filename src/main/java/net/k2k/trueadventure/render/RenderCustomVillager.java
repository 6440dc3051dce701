package net.k2k.trueadventure.render;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Custom villager renderer that uses mod textures.
 * Checks for: true_adventure:textures/entity/villager/<profession>/<career>.png
 * Then falls back to: true_adventure:textures/entity/villager/<profession>.png
 * Then final fallback: true_adventure:textures/entity/villager/villager.png
 */
@SideOnly(Side.CLIENT)
public class RenderCustomVillager extends RenderLiving<EntityVillager> {
    
    private static final String BASE_PATH = "textures/entity/villager/";
    private static final ResourceLocation DEFAULT_TEXTURE = 
        new ResourceLocation("true_adventure", BASE_PATH + "villager.png");
    
    // Cache pour les ResourceLocation (clé = "profession|career")
    private static final Map<String, ResourceLocation> TEXTURE_CACHE = new HashMap<>();
    /**
     * Static so the reload listener is registered once for all instances rather than once per
     * renderer.
     */
    private static boolean reloadListenerRegistered = false;
    
    public RenderCustomVillager(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
        
        // Enregistre un listener pour vider le cache lors du reload des resources
        if (!reloadListenerRegistered) {
            // The listener only empties TEXTURE_CACHE, so after a resource reload every key is
            // looked up again against the new resources.
            reloadListenerRegistered = true;
            ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L())
                .func_110542_a(manager -> TEXTURE_CACHE.clear());
        }
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityVillager entity) {
        VillagerRegistry.VillagerProfession profession = entity.getProfessionForge();
        // Villagers with no profession or no registry name skip the cache and get villager.png.
        if (profession == null || profession.getRegistryName() == null) {
            return DEFAULT_TEXTURE;
        }
        
        // Récupère le career via le cache client
        int careerId = ClientCareerCache.get(entity.func_145782_y());
        String careerName = getCareerName(profession, careerId);
        
        // Vérifie le cache
        String key = profession.getRegistryName() + "|" + careerName;
        // Keys look like "minecraft:farmer|fisherman". A missing career appears as the text
        // "null", cached apart from any real career.
        ResourceLocation cached = TEXTURE_CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        
        // Calcule et met en cache
        ResourceLocation texture = findTexture(profession.getRegistryName(), careerName);
        // Fallback results are cached too, so textureExists runs at most once per key until the
        // next reload.
        TEXTURE_CACHE.put(key, texture);
        return texture;
    }
    
    /**
     * Recherche la texture appropriée pour la profession et la carrière.
     */
    private static ResourceLocation findTexture(ResourceLocation professionName, String careerName) {
        // Convertit le nom de profession en chemin (ajoute le préfixe namespace si nécessaire)
        String profKey = professionName.func_110623_a();
        // Non-vanilla namespaces become a subfolder: modx:smith gives villager/modx/smith.png,
        // while minecraft:farmer gives villager/farmer.png.
        if (!professionName.func_110624_b().equals("minecraft")) {
            profKey = professionName.func_110624_b() + "/" + profKey;
        }
        
        // 1. Essaie true_adventure:textures/entity/villager/<profession>/<career>.png
        if (careerName != null) {
            ResourceLocation careerTex = new ResourceLocation("true_adventure", 
                BASE_PATH + profKey + "/" + careerName + ".png");
            if (textureExists(careerTex)) {
                return careerTex;
            }
        }
        
        // 2. Essaie true_adventure:textures/entity/villager/<profession>.png
        ResourceLocation professionTex = new ResourceLocation("true_adventure", 
            BASE_PATH + profKey + ".png");
        if (textureExists(professionTex)) {
            return professionTex;
        }
        
        // 3. Fallback final
        return DEFAULT_TEXTURE;
    }
    
    /**
     * Vérifie si une texture existe.
     */
    private static boolean textureExists(ResourceLocation location) {
        try {
            // Existence is probed by opening the resource and closing it at once. Any IOException
            // counts as missing.
            Minecraft.func_71410_x().func_110442_L().func_110536_a(location).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    
    /**
     * Récupère le nom de carrière depuis la profession et l'ID de carrière.
     * Les IDs de carrière dans Minecraft sont 1-indexés.
     */
    private static String getCareerName(VillagerRegistry.VillagerProfession profession, int careerId) {
        // 0 (unknown) and negative IDs mean no career.
        if (careerId <= 0) {
            return null;
        }
        
        // Any IndexOutOfBoundsException from getCareer gives null, which falls back to the
        // profession texture.
        try {
            // getCareer() utilise l'index 0-basé, donc on soustrait 1
            VillagerRegistry.VillagerCareer career = profession.getCareer(careerId - 1);
            // Normalised below, e.g. "Leather Worker" becomes "leather_worker".
            String name = career.getName();
            if (name == null || name.isEmpty()) {
                return null;
            }
            // Normalise pour un chemin de fichier valide
            return name.toLowerCase().replaceAll("[^a-z0-9_.-]", "_");
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    protected void func_77041_b(EntityVillager entitylivingbaseIn, float partialTickTime) {
        super.func_77041_b(entitylivingbaseIn, partialTickTime);
    }
}
