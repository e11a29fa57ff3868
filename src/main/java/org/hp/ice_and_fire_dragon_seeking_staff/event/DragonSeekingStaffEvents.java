/*
 * Routes Forge server events to the lair index service and records dragon deaths. Start and stop
 * call initialize and reset, the END phase of each server tick calls tick, and an Ice and Fire
 * dragon dying in a server level adds a death record.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.event;

import java.util.Locale;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.hp.ice_and_fire_dragon_seeking_staff.data.*;
import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;

public final class DragonSeekingStaffEvents {
	@SubscribeEvent
	public void onServerStarted(ServerStartedEvent event) {
		DragonLairIndexService.initialize(event.getServer());
	}

	@SubscribeEvent
	public void onServerStopped(ServerStoppedEvent event) {
		DragonLairIndexService.reset();
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// START is ignored, so tick runs once per server tick.
		if (event.phase == TickEvent.Phase.END) {
			DragonLairIndexService.tick(event.getServer());
		}
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		if (event.getEntity() instanceof EntityDragonBase dragon && dragon.f_19853_ instanceof ServerLevel level) {
			// valueOf throws for a dragon type whose upper-cased name is not FIRE, ICE or
			// LIGHTNING.
			DragonDeathIndexSavedData.get(level).add(new DragonDeathIndexSavedData.DragonDeathRecord(
					DragonLairType.valueOf(dragon.dragonType.getName().toUpperCase(Locale.ROOT)), dragon.getDragonStage(),
					dragon.m_20183_().m_123341_(), dragon.m_20183_().m_123342_(), dragon.m_20183_().m_123343_()));
		}
	}
}
