// Stand-in for Forge.
package net.minecraftforge.event.server;
public record ServerStoppedEvent(net.minecraft.server.MinecraftServer getServer) {}
