// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
public interface Player {
	net.minecraft.world.item.ItemStack m_21120_(Object hand);
	boolean m_6144_();
}
