// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.function.UnaryOperator;
public record Component(String text) {
	public static Component m_237113_(String text) { return new Component(text); }
	public static Component m_237115_(String key) { return m_237110_(key); }
	/**
	 * Keeps only the last key segment and arguments, not a translation.
	 */
	public static Component m_237110_(String key, Object... args) { return new Component(key.substring(key.lastIndexOf('.') + 1) + (args.length > 0 ? java.util.List.of(args) : "")); }
	public Component m_130938_(UnaryOperator<Component> style) { return style.apply(this); }
	public Component m_131140_(Object color) { return this; }
	public Component m_131162_(Boolean underlined) { return this; }
	public Component m_131142_(ClickEvent click) { return new Component(text + " " + click.value()); }
	public Component m_131144_(HoverEvent hover) { return this; }
	public String toString() { return text; }
}
