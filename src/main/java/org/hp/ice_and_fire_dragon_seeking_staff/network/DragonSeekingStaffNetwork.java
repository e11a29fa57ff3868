/*
 * Sends a lair waypoint as a translatable message carrying the translated type and variant names
 * and x, y, z, passed to m_5661_ with true; register does nothing.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;

public final class DragonSeekingStaffNetwork {
	public static void register() {
		// The waypoint needs no packet.
	}

	public static void sendWaypoint(ServerPlayer player, BlockPos position, DragonLairType type, DragonLairType.Variant variant) {
		player.m_5661_(Component.m_237110_("message.ice_and_fire_dragon_seeking_staff.waypoint",
				Component.m_237115_(type.translationKey()), Component.m_237115_(variant.translationKey()),
				position.m_123341_(), position.m_123342_(), position.m_123343_()), true);
	}
}
