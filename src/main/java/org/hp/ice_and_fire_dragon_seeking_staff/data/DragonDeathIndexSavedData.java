/*
 * Keeps a per-level saved list of dragon deaths and returns the ones near a point. All deaths live
 * in one tag, one five-long array [type ordinal, stage, x, y, z] each, so reordering
 * DragonLairType's constants would misread saved deaths. That tag is both the live state and what
 * m_7176_ returns for saving.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.data;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;

public final class DragonDeathIndexSavedData extends SavedData {
	private final CompoundTag deaths;

	private DragonDeathIndexSavedData(CompoundTag deaths) {
		this.deaths = deaths;
	}

	public static DragonDeathIndexSavedData get(ServerLevel level) {
		return level.m_8895_().m_164861_(DragonDeathIndexSavedData::new,
				() -> new DragonDeathIndexSavedData(new CompoundTag()), "ice_and_fire_dragon_seeking_staff_deaths");
	}

	public void add(DragonDeathRecord death) {
		// The key is the key count before this insert, so entries get "0", then "1", and so on,
		// and none overwrites another.
		deaths.m_128388_("" + deaths.m_128431_().size(),
				new long[] {death.type().ordinal(), death.stage(), death.x(), death.y(), death.z()});
		m_77762_();
	}

	/**
	 * Compares x and z only, inclusive of the range: from (300, 400) a death at (290, 420) is
	 * about 22.4 away and passes a range of 64. Results are not sorted by distance.
	 */
	public List<DragonDeathRecord> findNear(int x, int z, int range) {
		return deaths.m_128431_().stream()
				.map(deaths::m_128467_)
				.map(death -> new DragonDeathRecord(DragonLairType.values()[(int) death[0]],
						(int) death[1], (int) death[2], (int) death[3], (int) death[4]))
				.filter(death -> Math.hypot(death.x() - x, death.z() - z) <= range)
				.toList();
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		return deaths;
	}

	public record DragonDeathRecord(DragonLairType type, int stage, int x, int y, int z) {
	}
}
