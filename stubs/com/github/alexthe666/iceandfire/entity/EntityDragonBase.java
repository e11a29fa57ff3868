// Stand-in for Ice and Fire.
package com.github.alexthe666.iceandfire.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
public class EntityDragonBase {
	public final DragonType dragonType;
	public final Level f_19853_;
	final int stage;
	final BlockPos pos;
	public EntityDragonBase(String type, int stage, Level level, BlockPos pos) { dragonType = new DragonType(type); this.stage = stage; f_19853_ = level; this.pos = pos; }
	public int getDragonStage() { return stage; }
	public BlockPos m_20183_() { return pos; }
	public record DragonType(String getName) {}
}
