/*
 * Keeps a per-level saved index of lair positions as packed longs, one array per type and variant
 * under keys like "ICE_UNDERGROUND". add stores each position once; findNearest skips excluded
 * ones and returns the horizontally closest. The tag is both the live state and what m_7176_
 * returns for saving.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.data;

import java.util.*;
import java.util.stream.LongStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;

public final class DragonLairIndexSavedData extends SavedData {
	private final CompoundTag lairs;

	private DragonLairIndexSavedData(CompoundTag lairs) {
		this.lairs = lairs;
	}

	public static DragonLairIndexSavedData get(ServerLevel level) {
		return level.m_8895_().m_164861_(DragonLairIndexSavedData::new,
				() -> new DragonLairIndexSavedData(new CompoundTag()), "ice_and_fire_dragon_seeking_staff_lairs");
	}

	public void add(DragonLairType type, DragonLairType.Variant variant, long packedPosition) {
		long[] positions = lairs.m_128467_(type + "_" + variant);
		// A repeat leaves the array alone and skips m_77762_.
		if (LongStream.of(positions).noneMatch(position -> position == packedPosition)) {
			lairs.m_128388_(type + "_" + variant, LongStream.concat(LongStream.of(positions), LongStream.of(packedPosition)).toArray());
			m_77762_();
		}
	}

	/**
	 * From (0, 0), fire surface lairs at (-100, 0) and (300, 400) lie 100 and 500 away, so the
	 * first wins; excluding its packed value gives the second, and excluding both gives empty.
	 */
	public Optional<BlockPos> findNearest(DragonLairType type, DragonLairType.Variant variant, BlockPos from, Set<Long> excluded) {
		return LongStream.of(lairs.m_128467_(type + "_" + variant))
				.filter(position -> !excluded.contains(position))
				.mapToObj(BlockPos::m_122022_)
				.min(Comparator.comparingDouble(position -> Math.hypot(
						position.m_123341_() - from.m_123341_(), position.m_123343_() - from.m_123343_())));
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		return lairs;
	}
}
