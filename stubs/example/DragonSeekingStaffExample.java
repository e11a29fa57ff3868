// Example: does the host's part once.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.hp.ice_and_fire_dragon_seeking_staff.IceAndFireDragonSeekingStaff.*;
import static org.hp.ice_and_fire_dragon_seeking_staff.data.DragonLairIndexService.record;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.hp.ice_and_fire_dragon_seeking_staff.IceAndFireDragonSeekingStaff;
import org.hp.ice_and_fire_dragon_seeking_staff.data.DragonLairIndexSavedData;

public class DragonSeekingStaffExample {
	public static void main(String[] args) throws Exception {
		new IceAndFireDragonSeekingStaff();
		// Posts the items registry key by hand; in Forge, the loader itself fires registry events
		// during startup.
		FMLJavaModLoadingContext.get().getModEventBus().post(ForgeRegistries.ITEMS);
		var level = new ServerLevel();
		var server = new MinecraftServer(level);
		var roost = new PlacedFeature();
		var cave = new PlacedFeature();
		level.features.put(roost, new ResourceLocation("iceandfire", "fire_dragon_roost"));
		level.features.put(cave, new ResourceLocation("iceandfire", "ice_dragon_cave"));
		level.heights.put(List.of(-40, 300), 72);
		// Server events are posted by hand here; a running Forge server fires its start and tick
		// events itself.
		EVENT_BUS.post(new ServerStartedEvent(server));
		record(level, roost, new BlockPos(300, 70, 400));
		record(level, roost, new BlockPos(-100, 65, 0));
		record(level, cave, new BlockPos(-40, 20, 300));
		EVENT_BUS.post(new ServerTickEvent(Phase.END, server));
		EVENT_BUS.post(new LivingDeathEvent(new EntityDragonBase("lightning", 5, level, new BlockPos(290, 66, 420))));
		level.m_78151_();
		var player = new ServerPlayer(level, new BlockPos(0, 64, 0), new ItemStack(FIRE_STAFF.get()), false);
		for (int use = 0; use < 3; use++) {
			FIRE_STAFF.get().m_7203_(level, player, null);
		}
		ICE_STAFF.get().m_7203_(level, new ServerPlayer(level, player.m_20183_(), new ItemStack(ICE_STAFF.get()), true), null);
		for (int x = 0; x < 600; x++) {
			record(level, cave, new BlockPos(x, 0, 9));
		}
		EVENT_BUS.post(new ServerTickEvent(Phase.START, server));
		for (int caves : new int[] {1, 257, 513, 601}) {
			assert DragonLairIndexSavedData.get(level).m_7176_(null).m_128467_("ICE_UNDERGROUND").length == caves;
			EVENT_BUS.post(new ServerTickEvent(Phase.END, server));
		}
	}
}
