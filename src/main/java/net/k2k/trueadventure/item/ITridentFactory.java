package net.k2k.trueadventure.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * Функциональный интерфейс для создания снарядов трезубца.
 * Используется в BaseTridentItem для гибкого создания стрел/проджектайлов.
 */
@FunctionalInterface
public interface ITridentFactory {
    /**
     * Only builds the arrow. The caller aims, configures and adds it to the world itself.
     */
    EntityArrow create(World world, EntityLivingBase shooter);
}
