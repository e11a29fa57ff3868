// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.placement;
public record PlacementContext(net.minecraft.server.level.ServerLevel m_191831_) {}
