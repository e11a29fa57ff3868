// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
public class ServerLevel extends Level {
	public final Registry<Object> features = new Registry<>();
	public final Map<List<Integer>, Integer> heights = new HashMap<>();
	final Map<String, Object> data = new HashMap<>();
	public ResourceKey<Level> m_46472_() { return new ResourceKey<>(new ResourceLocation("minecraft", "overworld")); }
	public ServerLevel m_5962_() { return this; }
	public ServerLevel m_8895_() { return this; }
	public ServerLevel m_6018_() { return this; }
	public <T> Registry<T> m_175515_(Object key) { return (Registry<T>) features; }
	public boolean m_46805_(BlockPos pos) { return false; }
	public void m_6522_(int x, int z, Object status, boolean load) {}
	/**
	 * Heights come from the map, else -64, not terrain.
	 */
	public int m_6924_(Object type, int x, int z) { return heights.getOrDefault(List.of(x, z), -64); }
	public int m_141937_() { return -64; }
	public <T> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { return (T) data.compute(name, (k, v) -> v instanceof CompoundTag t ? load.apply(t) : v == null ? create.get() : v); }
	/**
	 * Swaps each SavedData for its tag, so later lookups reload it.
	 */
	public void m_78151_() { data.replaceAll((k, v) -> v instanceof SavedData d ? d.m_7176_(null) : v); }
}
