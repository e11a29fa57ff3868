/*
 * An item bound to one DragonLairType; using it hands the player, the held stack and a variant to
 * DragonLairIndexService.search, and returns the stack unchanged.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.hp.ice_and_fire_dragon_seeking_staff.data.DragonLairIndexService;

public final class DragonSeekingStaffItem extends Item {
	private final DragonLairType type;

	public DragonSeekingStaffItem(DragonLairType type, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// The search runs only when f_46443_ is false and the player is a ServerPlayer; m_6144_
		// true picks UNDERGROUND, otherwise SURFACE.
		if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
			DragonLairIndexService.search(serverPlayer, stack, type,
					player.m_6144_() ? DragonLairType.Variant.UNDERGROUND : DragonLairType.Variant.SURFACE);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}
}
