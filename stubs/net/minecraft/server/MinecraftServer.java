// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
public record MinecraftServer(ServerLevel level) {
	public List<ServerLevel> m_129785_() { return List.of(level); }
	/**
	 * Ignores the key.
	 */
	public ServerLevel m_129880_(Object key) { return level; }
}
