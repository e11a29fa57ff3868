// Stand-in for Forge.
package net.minecraftforge.eventbus.api;
import java.util.*;
public class IEventBus {
	final List<Object> list = new ArrayList<>();
	public void register(Object o) { list.add(o); }
	/**
	 * No priorities or cancellation, unlike Forge's bus.
	 */
	public void post(Object event) throws Exception {
		for (var o : list)
			for (var m : o.getClass().getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(o, event);
	}
}
