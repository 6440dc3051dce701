// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    /**
     * Lists only these eighteen vanilla entities, so any other vanilla name absent from the Forge
     * registry gives null here, while Minecraft resolves every vanilla entity.
     */
    private static final Map<ResourceLocation, Class<? extends Entity>> VANILLA = new HashMap<>();

    static {
        vanilla("item", EntityItem.class);
        vanilla("arrow", EntityTippedArrow.class);
        vanilla("small_fireball", EntitySmallFireball.class);
        vanilla("armor_stand", EntityArmorStand.class);
        vanilla("zombie", EntityZombie.class);
        vanilla("zombie_pigman", EntityPigZombie.class);
        vanilla("zombie_villager", EntityZombieVillager.class);
        vanilla("skeleton", EntitySkeleton.class);
        vanilla("wither_skeleton", EntityWitherSkeleton.class);
        vanilla("spider", EntitySpider.class);
        vanilla("blaze", EntityBlaze.class);
        vanilla("witch", EntityWitch.class);
        vanilla("vindication_illager", EntityVindicator.class);
        vanilla("evocation_illager", EntityEvoker.class);
        vanilla("wither", EntityWither.class);
        vanilla("villager_golem", EntityIronGolem.class);
        vanilla("villager", EntityVillager.class);
        vanilla("wolf", EntityWolf.class);
    }

    private static void vanilla(String name, Class<? extends Entity> cls) {
        VANILLA.put(new ResourceLocation("minecraft", name), cls);
    }

    @Nullable
    public static ResourceLocation func_191306_a(Class<? extends Entity> cls) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES) {
            if (entry.getEntityClass() == cls) return entry.getRegistryName();
        }
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : VANILLA.entrySet()) {
            if (e.getValue() == cls) return e.getKey();
        }
        return null;
    }

    @Nullable
    public static ResourceLocation func_191301_a(Entity entity) {
        return func_191306_a(entity.getClass());
    }

    @Nullable
    public static Entity func_188429_b(ResourceLocation name, World world) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
        if (entry != null) return entry.newInstance(world);
        Class<? extends Entity> cls = VANILLA.get(name);
        if (cls == null) return null;
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
