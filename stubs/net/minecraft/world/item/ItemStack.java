// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
public record ItemStack(Item m_41720_, CompoundTag m_41784_) {
	public ItemStack(Item item) { this(item, new CompoundTag()); }
	/**
	 * Empty tag reads as null.
	 */
	public CompoundTag m_41783_() { return m_41784_.isEmpty() ? null : m_41784_; }
}
