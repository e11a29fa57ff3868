/*
 * Builds a Forge config spec holding one integer, the dead-dragon detection range: default 64,
 * allowed 1 to 1024.
 */
package org.hp.ice_and_fire_dragon_seeking_staff;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	public static final ForgeConfigSpec.IntValue DEAD_DRAGON_DETECTION_RANGE =
			BUILDER.defineInRange("deadDragonDetectionRange", 64, 1, 1024);

	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
