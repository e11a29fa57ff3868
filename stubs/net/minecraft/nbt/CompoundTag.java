// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> {
	public Set<String> m_128431_() { return keySet(); }
	public CompoundTag m_128469_(String k) { return get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public long[] m_128467_(String k) { return get(k) instanceof long[] a ? a : new long[0]; }
	/**
	 * Keeps the raw array, unlike Minecraft's LongArrayTag.
	 */
	public void m_128388_(String k, long[] v) { put(k, v); }
	public void m_128365_(String k, CompoundTag v) { put(k, v); }
}
