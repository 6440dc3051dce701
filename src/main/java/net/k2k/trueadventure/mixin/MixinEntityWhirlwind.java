/*
 * Replaces the whirlwind's random drop with a roll of the true_adventure:gameplay/whirlwind_drop
 * loot table. The head injection into getRandomDrop spawns the rolled stacks itself and then
 * returns Items.field_190931_a to the caller. When field_70170_p is not a WorldServer it returns
 * without setting a value, so the original method runs.
 */
package net.k2k.trueadventure.mixin;

import com.gildedgames.the_aether.entities.hostile.EntityWhirlwind;

import java.util.List;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EntityWhirlwind.class, remap = false)
public abstract class MixinEntityWhirlwind extends EntityMob {
    public MixinEntityWhirlwind(World worldIn) {
        super(worldIn);
    }

    @Inject(
            method = "getRandomDrop",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void ta$lootTableDrop(CallbackInfoReturnable<net.minecraft.item.Item> cir) {
        if (!(field_70170_p instanceof WorldServer)) {
            return;
        }
        WorldServer server = (WorldServer) field_70170_p;
        LootTable table = server.func_184146_ak().func_186521_a(
                new ResourceLocation("true_adventure", "gameplay/whirlwind_drop"));
        LootContext context = new LootContext.Builder(server).func_186472_a(this).func_186471_a();
        // Rolled with field_70146_Z; a roll that yields nothing spawns nothing, but the return
        // value is still set below.
        List<ItemStack> loot = table.func_186462_a(field_70146_Z, context);
        for (ItemStack stack : loot) {
            // Only stacks for which func_190926_b is false are spawned, each at offset 0.0F.
            if (!stack.func_190926_b()) {
                func_70099_a(stack, 0.0F);
            }
        }
        cir.setReturnValue(Items.field_190931_a);
    }
}
