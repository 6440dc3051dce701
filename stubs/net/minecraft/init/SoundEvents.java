// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent field_187537_bA = get("entity.generic.eat");
    public static final SoundEvent field_187594_A = get("entity.blaze.ambient");
    public static final SoundEvent field_187600_C = get("entity.blaze.death");
    public static final SoundEvent field_187603_D = get("entity.blaze.hurt");
    public static final SoundEvent field_187606_E = get("entity.blaze.shoot");
    public static final SoundEvent field_187596_cD = get("entity.irongolem.attack");
    public static final SoundEvent field_187599_cE = get("entity.irongolem.death");
    public static final SoundEvent field_187602_cF = get("entity.irongolem.hurt");
    public static final SoundEvent field_187638_cR = get("entity.item.pickup");
    public static final SoundEvent field_187655_bw = get("entity.generic.death");
    public static final SoundEvent field_187697_dL = get("entity.zombie_pig.angry");
    public static final SoundEvent field_187700_dM = get("entity.zombie_pig.death");
    public static final SoundEvent field_187703_dN = get("entity.zombie_pig.hurt");
    public static final SoundEvent field_187715_dR = get("block.piston.extend");
    public static final SoundEvent field_187713_n = get("item.armor.equip_chain");
    public static final SoundEvent field_187716_o = get("item.armor.equip_diamond");
    public static final SoundEvent field_187719_p = get("item.armor.equip_generic");
    public static final SoundEvent field_187722_q = get("item.armor.equip_gold");
    public static final SoundEvent field_187725_r = get("item.armor.equip_iron");
    public static final SoundEvent field_187728_s = get("item.armor.equip_leather");
    public static final SoundEvent field_187737_v = get("entity.arrow.shoot");
    public static final SoundEvent field_187739_dZ = get("entity.player.levelup");
    public static final SoundEvent field_187767_eL = get("block.glass.break");
    public static final SoundEvent field_187799_fB = get("entity.snowman.ambient");
    public static final SoundEvent field_187801_fC = get("entity.snowman.death");
    public static final SoundEvent field_187803_fD = get("entity.snowman.hurt");
    public static final SoundEvent field_187817_fK = get("entity.spider.ambient");
    public static final SoundEvent field_187819_fL = get("entity.spider.death");
    public static final SoundEvent field_187821_fM = get("entity.spider.hurt");
    public static final SoundEvent field_187854_fc = get("entity.skeleton.ambient");
    public static final SoundEvent field_187856_fd = get("entity.skeleton.death");
    public static final SoundEvent field_187864_fh = get("entity.skeleton.hurt");
    public static final SoundEvent field_187899_gZ = get("entity.zombie.ambient");
    public static final SoundEvent field_187930_hd = get("entity.zombie.death");
    public static final SoundEvent field_187934_hh = get("entity.zombie.hurt");
    public static final SoundEvent field_187910_gj = get("entity.villager.ambient");
    public static final SoundEvent field_187911_gk = get("entity.villager.death");
    public static final SoundEvent field_187912_gl = get("entity.villager.hurt");
    public static final SoundEvent field_187915_go = get("entity.villager.yes");
    public static final SoundEvent field_187935_hi = get("entity.zombie_villager.ambient");
    public static final SoundEvent field_187937_hk = get("entity.zombie_villager.death");
    public static final SoundEvent field_187938_hl = get("entity.zombie_villager.hurt");
    public static final SoundEvent field_191264_hc = get("entity.vex.ambient");
    public static final SoundEvent field_191266_he = get("entity.vex.death");
    public static final SoundEvent field_191267_hf = get("entity.vex.hurt");
    public static final SoundEvent field_191268_hm = get("entity.vindication_illager.ambient");
    public static final SoundEvent field_191269_hn = get("entity.vindication_illager.death");
    public static final SoundEvent field_191270_ho = get("entity.vindication_illager.hurt");

    /**
     * Unlike Minecraft, which looks each sound up in the registry and throws if it is missing,
     * this stub builds a new SoundEvent for every name and registers it itself.
     */
    private static SoundEvent get(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
