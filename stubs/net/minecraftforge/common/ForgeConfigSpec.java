// Stand-in for Forge.
package net.minecraftforge.common;
public class ForgeConfigSpec {
	public static class Builder {
		/**
		 * Yields the default only; Forge loads and range-checks the configured value.
		 */
		public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}
	public record IntValue(Integer get) {}
}
