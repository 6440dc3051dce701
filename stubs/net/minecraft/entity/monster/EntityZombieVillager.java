// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityZombieVillager extends EntityZombie {
    private VillagerRegistry.VillagerProfession profession;

    public EntityZombieVillager(World world) {
        super(world);
    }

    /**
     * Only stored here; Forge's zombie villager also syncs the profession to clients.
     */
    public void setForgeProfession(@Nullable VillagerRegistry.VillagerProfession profession) { this.profession = profession; }

    @Nullable
    public VillagerRegistry.VillagerProfession getForgeProfession() { return profession; }
}
