/*
 * Mod entry point that declares the three dragon-seeking staff items and, when the mod is
 * constructed, connects the items, networking, game-event handling and the common config to Forge.
 * The item suppliers run only after ITEMS is attached to the mod event bus in the constructor. The
 * staffs differ only in the DragonLairType they are given and share one Item.Properties chain.
 */
package org.hp.ice_and_fire_dragon_seeking_staff;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hp.ice_and_fire_dragon_seeking_staff.event.DragonSeekingStaffEvents;
import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;
import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonSeekingStaffItem;
import org.hp.ice_and_fire_dragon_seeking_staff.network.DragonSeekingStaffNetwork;

@Mod(IceAndFireDragonSeekingStaff.MODID)
public final class IceAndFireDragonSeekingStaff {
    public static final String MODID = "ice_and_fire_dragon_seeking_staff";

    public static final Logger LOGGER = LogManager.getLogger();
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<Item> FIRE_STAFF = ITEMS.register(
            "fire_dragon_seeking_staff",
            () -> new DragonSeekingStaffItem(DragonLairType.FIRE, new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40756_))
    );

    public static final RegistryObject<Item> ICE_STAFF = ITEMS.register(
            "ice_dragon_seeking_staff",
            () -> new DragonSeekingStaffItem(DragonLairType.ICE, new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40756_))
    );

    public static final RegistryObject<Item> LIGHTNING_STAFF = ITEMS.register(
            "lightning_dragon_seeking_staff",
            () -> new DragonSeekingStaffItem(DragonLairType.LIGHTNING, new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40756_))
    );

    /**
     * ITEMS has to be attached to the mod event bus here, during construction, or the staff
     * suppliers are never invoked and the three RegistryObjects stay empty.
     */
    public IceAndFireDragonSeekingStaff() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modEventBus);
        DragonSeekingStaffNetwork.register();
        // Handlers go on the game-wide Forge bus, not the mod bus used for ITEMS above.
        MinecraftForge.EVENT_BUS.register(new DragonSeekingStaffEvents());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
