/*
 * Names three dragon elements and two lair variants, deriving Ice and Fire feature ids and
 * translation keys from them: ICE with UNDERGROUND gives iceandfire:ice_dragon_cave.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.item;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

/**
 * Death records store ordinals, so keep this constant order.
 */
public enum DragonLairType {
	FIRE,
	ICE,
	LIGHTNING;

	public ResourceLocation placedFeatureId(Variant variant) {
		return new ResourceLocation("iceandfire", name().toLowerCase(Locale.ROOT) + (variant == Variant.SURFACE ? "_dragon_roost" : "_dragon_cave"));
	}

	public String translationKey() {
		return "ice_and_fire_dragon_seeking_staff." + name().toLowerCase(Locale.ROOT);
	}

	public enum Variant {
		SURFACE,
		UNDERGROUND;

		public String translationKey() {
			return "ice_and_fire_dragon_seeking_staff." + name().toLowerCase(Locale.ROOT);
		}
	}
}
