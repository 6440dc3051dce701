package net.k2k.trueadventure.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * Функциональный интерфейс для создания снарядов посоха.
 * Используется в BaseStaffItem для гибкого создания стрел/проджектайлов.
 */
@FunctionalInterface
public interface IStaffFactory {
    /**
     * Only builds the arrow. The caller aims, configures and adds it to the world itself.
     */
    EntityArrow create(World world, EntityLivingBase shooter);
}
