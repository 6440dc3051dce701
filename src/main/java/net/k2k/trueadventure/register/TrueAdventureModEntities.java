/*
 * Registers the mod's creature and projectile entities when Forge fires the entity registry event.
 * Each entry gets a namespaced id, a numeric id from a shared counter and tracking settings, and
 * creatures also get spawn-egg colors. A separate static method, not tied to any event, adds
 * natural spawn entries by looking up biomes through BiomeDictionary types. All entries go through
 * one helper, so the counter advances once per entity in the order the registrations are written.
 */
package net.k2k.trueadventure.register;

import java.util.HashSet;
import java.util.Set;

import net.k2k.trueadventure.entity.EntityAeroPlant;
import net.k2k.trueadventure.entity.EntityAngel;
import net.k2k.trueadventure.entity.EntityBlazeKnight;
import net.k2k.trueadventure.entity.EntityBlizzard;
import net.k2k.trueadventure.entity.EntityBreeze;
import net.k2k.trueadventure.entity.EntityCopperGolem;
import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityEvilSnowman;
import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.k2k.trueadventure.entity.EntityFroggyFarmer;
import net.k2k.trueadventure.entity.EntityFroggyVillager;
import net.k2k.trueadventure.entity.EntityGoldenGolem;
import net.k2k.trueadventure.entity.EntityHuman;
import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.k2k.trueadventure.entity.EntityNetherSpider;
import net.k2k.trueadventure.entity.EntityPigman;
import net.k2k.trueadventure.entity.EntityPigmanArcher;
import net.k2k.trueadventure.entity.EntityPigmanBrute;
import net.k2k.trueadventure.entity.EntityPigmanRogue;
import net.k2k.trueadventure.entity.EntityRogue;
import net.k2k.trueadventure.entity.EntityRogue2;
import net.k2k.trueadventure.entity.EntitySentryGolem;
import net.k2k.trueadventure.entity.EntitySkeletonWarrior;
import net.k2k.trueadventure.entity.EntitySkeletonWolf;
import net.k2k.trueadventure.entity.EntityZombieArcher;
import net.k2k.trueadventure.entity.projectile.EntityDemonTrident;
import net.k2k.trueadventure.entity.projectile.EntityDiamondTrident;
import net.k2k.trueadventure.entity.projectile.EntityFireSpell;
import net.k2k.trueadventure.entity.projectile.EntityFroggyArrow;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.k2k.trueadventure.entity.projectile.EntityLevitationNeedle;
import net.k2k.trueadventure.entity.projectile.EntityLightningSpell;
import net.k2k.trueadventure.entity.projectile.EntityNetheriteTrident;
import net.k2k.trueadventure.entity.projectile.EntityPigmanArrow;
import net.k2k.trueadventure.entity.projectile.EntityRogueArrow;
import net.k2k.trueadventure.entity.projectile.EntityZombieArcherArrow;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModEntities {
    /**
     * Holds the next numeric id handed out by create, and is only ever incremented, so ids follow
     * call order. aero_plant gets 0, angel gets 1, and zombie_archer_arrow, the last of 38 calls,
     * gets 37. Inserting or reordering a registration shifts every id after it.
     */
    private static int entityId = 0;

    /**
     * Each create call consumes one id and the counter is not reset here, so a second run of this
     * handler would continue numbering from 38.
     */
    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        IForgeRegistry<EntityEntry> registry = event.getRegistry();

        // Зарегистрируем все сущности
        registry.register(create(EntityAeroPlant.class, "aero_plant").egg(0xd1fdff, 0x93bba1).build());
        // egg(primary, secondary) adds a spawn egg with those two colors. Creatures keep the
        // default tracking set in create.
        registry.register(create(EntityAngel.class, "angel").egg(0xffffffff, 0xffffff99).build());
        registry.register(create(EntityBlazeKnight.class, "blaze_knight").egg(0xff330000, 0xffcc6600).build());
        registry.register(create(EntityBlizzard.class, "blizzard").egg(0xE3F3F3, 0xB2EFE0).build());
        registry.register(create(EntityBreeze.class, "breeze").egg(0xffffffff, 0xffcccccc).build());
        registry.register(create(EntityCopperGolem.class, "copper_golem").egg(0xffe77d07, 0xfff2c651).build());
        registry.register(create(EntityDrowned.class, "drowned").egg(0xff660066, 0xff009999).build());
        registry.register(create(EntityEvilSnowman.class, "evil_snowman").egg(0xeeffff, 0x247a7a).build());
        registry.register(create(EntityFrog.class, "frog").egg(0xff009900, 0xffffcc33).build());
        registry.register(create(EntityFroggyArcher.class, "froggy_archer").egg(0xff00cc00, 0xffcccc00).build());
        registry.register(create(EntityFroggyFarmer.class, "froggy_farmer").egg(0xff99cc00, 0xffffcc33).build());
        registry.register(create(EntityFroggyVillager.class, "froggy_villager").egg(0xffbb6c1d, 0xffffcc33).build());
        registry.register(create(EntityGoldenGolem.class, "golden_golem").egg(0xffffcc00, 0xffffff00).build());
        registry.register(create(EntityHuman.class, "human").egg(0x00a4a4, 0x4c4c99).build());
        registry.register(create(EntityImp.class, "demon_imp").egg(0xff990000, 0xffff0000).build());
        registry.register(create(EntityNetherCyclop.class, "nether_cyclop").egg(0xff990000, 0xffff9933).build());
        registry.register(create(EntityNetherSpider.class, "nether_spider").egg(0xff990000, 0xffff3300).build());
        registry.register(create(EntityPigman.class, "pigman").egg(0xffff9999, 0xffff6666).build());
        registry.register(create(EntityPigmanArcher.class, "pigman_archer").egg(0xffff9999, 0xffff6666).build());
        registry.register(create(EntityPigmanBrute.class, "pigman_brute").egg(0x4d3830, 0x967523).build());
        registry.register(create(EntityPigmanRogue.class, "pigman_rogue").egg(0x4d3830, 0x967523).build());
        registry.register(create(EntityRogue.class, "rogue").egg(0xff999999, 0xff009999).build());
        registry.register(create(EntityRogue2.class, "rogue_2").egg(0xff999999, 0xff009999).build());
        registry.register(create(EntitySentryGolem.class, "sentry_golem").egg(0x646464, 0x3577E7).build());
        registry.register(create(EntitySkeletonWarrior.class, "skeleton_warrior").egg(0x8E8D8E, 0x633B12).build());
        registry.register(create(EntitySkeletonWolf.class, "skeleton_wolf").egg(0xffcccccc, 0xff999999).build());
        registry.register(create(EntityZombieArcher.class, "zombie_archer").egg(0x4F7D3E, 0x75472F).build());
        // projectiles
        registry.register(create(EntityDemonTrident.class, "demon_trident_projectile").tracker(64, 1, true).build());
        // Projectiles call tracker again, and that later call replaces the defaults from create.
        // They keep the 64-block range and velocity updates but are synced every tick instead of
        // every third tick. They get no spawn egg.
        registry.register(create(EntityDiamondTrident.class, "diamond_trident_projectile").tracker(64, 1, true).build());
        registry.register(create(EntityFireSpell.class, "fire_spell_projectile").tracker(64, 1, true).build());
        registry.register(create(EntityFroggyArrow.class, "froggy_archer_arrow").tracker(64, 1, true).build());
        registry.register(create(EntityGoldenTrident.class, "golden_trident_projectile").tracker(64, 1, true).build());
        registry.register(create(EntityLevitationNeedle.class, "levitation_needle").tracker(64, 1, true).build());
        registry.register(create(EntityLightningSpell.class, "lightning_spell_projectile").tracker(64, 1, true).build());
        registry.register(create(EntityNetheriteTrident.class, "netherite_trident_projectile").tracker(64, 1, true).build());
        registry.register(create(EntityPigmanArrow.class, "pigman_archer_arrow").tracker(64, 1, true).build());
        registry.register(create(EntityRogueArrow.class, "rogue_arrow").tracker(64, 1, true).build());
        registry.register(create(EntityZombieArcherArrow.class, "zombie_archer_arrow").tracker(64, 1, true).build());
    }

    /**
     * This is not an event handler, so spawns exist only once something calls it, and only after
     * biomes are tagged in BiomeDictionary, because addSpawn drops any entity whose types match no
     * biome. The arguments are weight, minimum group size and maximum group size. Weight is
     * relative within one creature type and biome, so in a Nether biome a pigman brute at 4 is
     * picked a third as often as a nether spider at 12, and pigman rogues come in groups of 2 to
     * 4.
     */
    public static void initSpawnLogic() {
        addSpawn(EntityDrowned.class, 8, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.BEACH);
        addSpawn(EntityFrog.class, 8, 1, 3, EnumCreatureType.CREATURE, BiomeDictionary.Type.SWAMP);
        addSpawn(EntityHuman.class, 1, 1, 1, EnumCreatureType.CREATURE, BiomeDictionary.Type.PLAINS);
        addSpawn(EntityImp.class, 12, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityNetherCyclop.class, 6, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityPigmanRogue.class, 8, 2, 4, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityPigmanBrute.class, 4, 1, 2, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntityNetherSpider.class, 12, 1, 3, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);
        addSpawn(EntitySkeletonWolf.class, 12, 1, 4, EnumCreatureType.MONSTER, BiomeDictionary.Type.NETHER);

    }

    /**
     * Builds the part shared by every entry: id true_adventure:<name>, the next numeric id, the
     * dotted legacy name used for translation, and default tracking. Callers then add an egg or
     * override tracker before build().
     */
    private static <T extends Entity> EntityEntryBuilder<T> create(Class<T> entityClass, String name) {
        ResourceLocation resLoc = new ResourceLocation("true_adventure", name);
        // entityId++ passes the current value and then increments it, so the first entry receives
        // 0 and the counter becomes 1.
        return EntityEntryBuilder.<T>create()
                .entity(entityClass)
                .id(resLoc, entityId++)
                .name("true_adventure." + name)
                .tracker(64, 3, true); // range, updateFrequency, sendsVelocityUpdates
    }

    /**
     * Takes varargs so one call can cover several biome types. Biomes are gathered in a HashSet,
     * so a biome tagged with more than one of the given types gets one spawn entry, not one per
     * type.
     */
    private static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType typeOfCreature, BiomeDictionary.Type... types) {
        Set<Biome> allBiomes = new HashSet<>();
        for (BiomeDictionary.Type type : types) {
            allBiomes.addAll(BiomeDictionary.getBiomes(type));
        }
        // With no matching biome the registry call is skipped entirely, which happens when none of
        // the given types has biomes tagged yet.
        if (!allBiomes.isEmpty()) {
            EntityRegistry.addSpawn(entityClass, weight, min, max, typeOfCreature, allBiomes.toArray(new Biome[0]));
        }
    }

}
