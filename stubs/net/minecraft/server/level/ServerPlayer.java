// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
public record ServerPlayer(ServerLevel m_9236_, BlockPos m_20183_, ItemStack held, boolean m_6144_) implements net.minecraft.world.entity.player.Player {
	public ItemStack m_21120_(Object hand) { return held; }
	/**
	 * Prints to stdout, action-bar text prefixed "> ".
	 */
	public void m_5661_(Object text, boolean actionBar) { System.out.println((actionBar ? "> " : "") + text); }
	public void m_213846_(Object text) { m_5661_(text, false); }
}
