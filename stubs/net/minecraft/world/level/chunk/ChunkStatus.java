// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
public enum ChunkStatus { f_62326_ }
