// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.ResourceLocation;
public class Registry<T> extends java.util.HashMap<T, ResourceLocation> {
	public static final String f_194567_ = "";
	public ResourceLocation m_7981_(T value) { return get(value); }
}
