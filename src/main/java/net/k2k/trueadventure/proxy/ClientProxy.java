/*
 * Registers client-side rendering for the mod's creatures and projectiles during Forge
 * pre-initialization, then attaches custom armor models during initialization. Each registration
 * pairs an entity class with a factory that receives the render manager; the factories run later,
 * when that manager is built, not at the moment of registration. Two config flags decide whether
 * vanilla villager-family mobs and the Wither get replacement renderers. The post-init and
 * server-start phases are empty for the client.
 */
package net.k2k.trueadventure.proxy;

import net.k2k.trueadventure.config.ModConfig;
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
import net.k2k.trueadventure.model.ModelAngel;
import net.k2k.trueadventure.model.ModelBlazeKnightArmor;
import net.k2k.trueadventure.model.ModelBlizzard;
import net.k2k.trueadventure.model.ModelBreeze;
import net.k2k.trueadventure.model.ModelFarmerHat;
import net.k2k.trueadventure.model.ModelFroggyFarmer;
import net.k2k.trueadventure.model.ModelFroggyHat;
import net.k2k.trueadventure.model.ModelFroggyVillager;
import net.k2k.trueadventure.model.ModelSkeletonWolf;
import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.k2k.trueadventure.render.RenderAbstractArcher;
import net.k2k.trueadventure.render.RenderAeroPlant;
import net.k2k.trueadventure.render.RenderBlazeKnight;
import net.k2k.trueadventure.render.RenderCustomArrow;
import net.k2k.trueadventure.render.RenderCustomBiped;
import net.k2k.trueadventure.render.RenderCustomEvoker;
import net.k2k.trueadventure.render.RenderCustomGolem;
import net.k2k.trueadventure.render.RenderCustomSnowball;
import net.k2k.trueadventure.render.RenderCustomVillager;
import net.k2k.trueadventure.render.RenderCustomVindicator;
import net.k2k.trueadventure.render.RenderCustomWitch;
import net.k2k.trueadventure.render.RenderCustomWither;
import net.k2k.trueadventure.render.RenderCustomWitherSkull;
import net.k2k.trueadventure.render.RenderCustomZombieVillager;
import net.k2k.trueadventure.render.RenderDrowned;
import net.k2k.trueadventure.render.RenderFrog;
import net.k2k.trueadventure.render.RenderFroggyArcher;
import net.k2k.trueadventure.render.RenderHuman;
import net.k2k.trueadventure.render.RenderImp;
import net.k2k.trueadventure.render.RenderLevitationNeedle;
import net.k2k.trueadventure.render.RenderNetherCyclop;
import net.k2k.trueadventure.render.RenderNetherSpider;
import net.k2k.trueadventure.render.RenderSentryGolem;
import net.k2k.trueadventure.render.RenderSimpleLiving;
import net.k2k.trueadventure.render.RenderSkeletonWarrior;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Client-side implementation of the lifecycle hooks, so every render and model class it touches is
 * loaded only through this type.
 */
public class ClientProxy implements IProxy {

	/**
	 * Forge requires factory-based entity renderer registration to happen in pre-init, before the
	 * render manager is built; moving these calls into init would leave the entities without the
	 * renderers registered here.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Lets Forge's OBJ model loader resolve models whose resource location uses the
		// true_adventure domain; without it, OBJ models in that domain are not handled by this
		// loader.
		OBJLoader.INSTANCE.addDomain("true_adventure");
		// These six mobs share one generic renderer that takes a fresh model instance, a float
		// (0.5 for the angel and blizzard, 0.4 for the rest) and a string key; each factory call
		// builds a new model, so instances are never shared between renderers.
		RenderingRegistry.registerEntityRenderingHandler(EntityAngel.class,
				rm -> new RenderSimpleLiving<EntityAngel>(rm, new ModelAngel(), .5f, "angel"));
		RenderingRegistry.registerEntityRenderingHandler(EntityBlizzard.class,
				rm -> new RenderSimpleLiving<EntityBlizzard>(rm, new ModelBlizzard(), .5f, "blizzard"));
		RenderingRegistry.registerEntityRenderingHandler(EntityBreeze.class,
				rm -> new RenderSimpleLiving<EntityBreeze>(rm, new ModelBreeze(), .4f, "breeze"));
		RenderingRegistry.registerEntityRenderingHandler(EntitySkeletonWolf.class,
				rm -> new RenderSimpleLiving<EntitySkeletonWolf>(rm, new ModelSkeletonWolf(), .4f, "skeleton_wolf"));
		RenderingRegistry.registerEntityRenderingHandler(EntityFroggyFarmer.class,
				rm -> new RenderSimpleLiving<EntityFroggyFarmer>(rm, new ModelFroggyFarmer(), .4f, "froggy_farmer"));
		RenderingRegistry.registerEntityRenderingHandler(EntityFroggyVillager.class,
				rm -> new RenderSimpleLiving<EntityFroggyVillager>(rm, new ModelFroggyVillager(), .4f, "froggy"));
		// Both golems reuse one renderer class and differ only by the string key handed to it.
		RenderingRegistry.registerEntityRenderingHandler(EntityCopperGolem.class,
				rm -> new RenderCustomGolem<EntityCopperGolem>(rm, "copper_golem"));
		RenderingRegistry.registerEntityRenderingHandler(EntityGoldenGolem.class,
				rm -> new RenderCustomGolem<EntityGoldenGolem>(rm, "golden_golem"));
		// The explicit type argument ties the spider renderer to this entity type; the method
		// references below instead use each renderer's constructor that takes only the render
		// manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityNetherSpider.class, rm -> new RenderNetherSpider<EntityNetherSpider>(rm));
		RenderingRegistry.registerEntityRenderingHandler(EntityFroggyArcher.class, RenderFroggyArcher::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityBlazeKnight.class, RenderBlazeKnight::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitySkeletonWarrior.class, RenderSkeletonWarrior::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitySentryGolem.class, RenderSentryGolem::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityNetherCyclop.class, RenderNetherCyclop::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityAeroPlant.class, RenderAeroPlant::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityFrog.class, RenderFrog::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityImp.class, RenderImp::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityDrowned.class, RenderDrowned::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityHuman.class, RenderHuman::new);
		// Biped-shaped mobs share one renderer that is parameterised only by a string key, from
		// evil_snowman through rogue_2.
		RenderingRegistry.registerEntityRenderingHandler(EntityEvilSnowman.class,
				rm -> new RenderCustomBiped<EntityEvilSnowman>(rm, "evil_snowman"));
		RenderingRegistry.registerEntityRenderingHandler(EntityPigman.class,
				rm -> new RenderCustomBiped<EntityPigman>(rm, "pigman"));
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanBrute.class,
				rm -> new RenderCustomBiped<EntityPigmanBrute>(rm, "pigman_brute"));
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanRogue.class,
				rm -> new RenderCustomBiped<EntityPigmanRogue>(rm, "pigman_rogue"));
		RenderingRegistry.registerEntityRenderingHandler(EntityRogue2.class,
				rm -> new RenderCustomBiped<EntityRogue2>(rm, "rogue_2"));
		// Bow users go through a shared archer renderer; the pigman archer is given the same
		// "pigman" key as the melee pigman registered above.
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanArcher.class,
				rm -> new RenderAbstractArcher<EntityPigmanArcher>(rm, "pigman"));
		RenderingRegistry.registerEntityRenderingHandler(EntityRogue.class,
				rm -> new RenderAbstractArcher<EntityRogue>(rm, "rogue"));
		RenderingRegistry.registerEntityRenderingHandler(EntityZombieArcher.class,
				rm -> new RenderAbstractArcher<EntityZombieArcher>(rm, "zombie_archer"));
		// All four mob arrow projectiles use the same arrow renderer constructor, so a change to
		// that class affects each of them.
		RenderingRegistry.registerEntityRenderingHandler(EntityFroggyArrow.class, RenderCustomArrow::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanArrow.class, RenderCustomArrow::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityRogueArrow.class, RenderCustomArrow::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityZombieArcherArrow.class, RenderCustomArrow::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityLevitationNeedle.class, RenderLevitationNeedle::new);
		// Thrown tridents and spells render through one renderer that is handed an item from the
		// weapon or item registry classes. Because the lambda reads the static field only when the
		// factory runs, that field must be populated by then or the renderer receives whatever
		// value it holds at that time.
		RenderingRegistry.registerEntityRenderingHandler(EntityGoldenTrident.class, rm -> new RenderCustomSnowball<EntityGoldenTrident>(rm, TrueAdventureModWeapons.golden_trident));
		RenderingRegistry.registerEntityRenderingHandler(EntityDiamondTrident.class, rm -> new RenderCustomSnowball<EntityDiamondTrident>(rm, TrueAdventureModWeapons.diamond_trident));
		RenderingRegistry.registerEntityRenderingHandler(EntityNetheriteTrident.class, rm -> new RenderCustomSnowball<EntityNetheriteTrident>(rm, TrueAdventureModWeapons.netherite_trident));
		RenderingRegistry.registerEntityRenderingHandler(EntityDemonTrident.class, rm -> new RenderCustomSnowball<EntityDemonTrident>(rm, TrueAdventureModWeapons.demon_trident));
		RenderingRegistry.registerEntityRenderingHandler(EntityFireSpell.class, rm -> new RenderCustomSnowball<EntityFireSpell>(rm, TrueAdventureModItems.fire_spell));
		RenderingRegistry.registerEntityRenderingHandler(EntityLightningSpell.class, rm -> new RenderCustomSnowball<EntityLightningSpell>(rm, TrueAdventureModItems.lightning_spell));
		// The flag is read once here, so only its value at pre-init decides whether these five
		// vanilla mobs get the mod's renderers; turning it on later has no effect until the next
		// launch.
		if(ModConfig.reimaginedVillagers) {
			RenderingRegistry.registerEntityRenderingHandler(EntityVillager.class, manager -> new RenderCustomVillager(manager));
			RenderingRegistry.registerEntityRenderingHandler(EntityZombieVillager.class, manager -> new RenderCustomZombieVillager(manager));
			RenderingRegistry.registerEntityRenderingHandler(EntityWitch.class, manager -> new RenderCustomWitch(manager));
			RenderingRegistry.registerEntityRenderingHandler(EntityVindicator.class, manager -> new RenderCustomVindicator(manager));
			RenderingRegistry.registerEntityRenderingHandler(EntityEvoker.class, manager -> new RenderCustomEvoker(manager));
		}
		// The Wither and its skull projectile are switched together by one flag, so the boss and
		// its shots always use renderers from the same set.
		if(ModConfig.reimaginedWither) {
			RenderingRegistry.registerEntityRenderingHandler(EntityWither.class, manager -> new RenderCustomWither(manager));
			RenderingRegistry.registerEntityRenderingHandler(EntityWitherSkull.class, manager -> new RenderCustomWitherSkull(manager));
		}
	}

	/**
	 * Armor models are attached in init, a phase that follows pre-init, when the armor fields in
	 * the registry class are read.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// Each armor entry gets its own model instance passed to the mod's armor model registry,
		// keyed by the armor item field.
		net.k2k.trueadventure.register.ArmorModelRegistry.registerArmorModel(TrueAdventureModArmors.FARMER_HAT, new ModelFarmerHat());
		net.k2k.trueadventure.register.ArmorModelRegistry.registerArmorModel(TrueAdventureModArmors.FROGGY_HAT, new ModelFroggyHat());
		// Helmet and chestplate each receive a separate ModelBlazeKnightArmor object rather than
		// one shared instance.
		net.k2k.trueadventure.register.ArmorModelRegistry.registerArmorModel(TrueAdventureModArmors.BLAZE_KNIGHT_HELMET, new ModelBlazeKnightArmor());
		net.k2k.trueadventure.register.ArmorModelRegistry.registerArmorModel(TrueAdventureModArmors.BLAZE_KNIGHT_CHESTPLATE, new ModelBlazeKnightArmor());
	}

	/**
	 * No client work is needed after initialization; the method exists only to satisfy the
	 * interface.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {

	}

	/**
	 * Empty on the client proxy; server-start handling has nothing to register for rendering.
	 */
	@Override
	public void serverLoad(FMLServerStartingEvent event) {

	}

}
