// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.storage.loot;

import java.util.HashSet;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class LootContext {
    private final float luck;
    private final WorldServer world;
    private final LootTableManager manager;
    private final Entity lootedEntity;
    private final EntityPlayer player;
    private final DamageSource damageSource;
    private final Set<LootTable> lootTables = new HashSet<>();

    public LootContext(float luck, WorldServer world, LootTableManager manager, @Nullable Entity lootedEntity,
                       @Nullable EntityPlayer player, @Nullable DamageSource damageSource) {
        this.luck = luck;
        this.world = world;
        this.manager = manager;
        this.lootedEntity = lootedEntity;
        this.player = player;
        this.damageSource = damageSource;
    }

    public float func_186491_f() { return luck; }
    public WorldServer getWorld() { return world; }
    public LootTableManager func_186497_e() { return manager; }
    @Nullable public Entity getLootedEntity() { return lootedEntity; }
    @Nullable public EntityPlayer func_186495_b() { return player; }
    @Nullable public DamageSource getDamageSource() { return damageSource; }

    public boolean func_186496_a(LootTable table) { return lootTables.add(table); }
    public void func_186490_b(LootTable table) { lootTables.remove(table); }

    public static class Builder {
        private final WorldServer world;
        private float luck;
        private Entity lootedEntity;
        private EntityPlayer player;
        private DamageSource damageSource;

        public Builder(WorldServer worldIn) { this.world = worldIn; }

        public Builder func_186469_a(float luckIn) { this.luck = luckIn; return this; }
        public Builder func_186472_a(Entity entityIn) { this.lootedEntity = entityIn; return this; }
        public Builder func_186470_a(EntityPlayer playerIn) { this.player = playerIn; return this; }
        public Builder func_186473_a(DamageSource dmgSource) { this.damageSource = dmgSource; return this; }

        public LootContext func_186471_a() {
            return new LootContext(luck, world, world.func_184146_ak(), lootedEntity, player, damageSource);
        }
    }
}
