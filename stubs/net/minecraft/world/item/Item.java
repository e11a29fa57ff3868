// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public abstract class Item {
	/**
	 * Properties are ignored; setters return unchanged.
	 */
	public Item(Properties p) {}
	public abstract InteractionResultHolder<ItemStack> m_7203_(Level l, Player p, InteractionHand h);
	public static class Properties {
		public Properties m_41487_(int size) { return this; }
		public Properties m_41491_(CreativeModeTab tab) { return this; }
	}
}
