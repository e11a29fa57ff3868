// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
	final List<Runnable> fills = new ArrayList<>();
	public static <T> DeferredRegister<T> create(Object registry, String modid) { return new DeferredRegister<>(); }
	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		var entry = new RegistryObject<T>();
		fills.add(() -> entry.value = supplier.get());
		return entry;
	}
	public void register(IEventBus bus) { bus.register(this); }
	/**
	 * Runs on any event; Forge fills only during registration.
	 */
	@SubscribeEvent
	public void fill(Object registryEvent) { fills.forEach(Runnable::run); }
}
