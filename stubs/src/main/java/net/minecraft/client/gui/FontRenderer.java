// Stand-in for Minecraft's FontRenderer: records the strings drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int drawString(String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text);
		return x + text.length() * 6;
	}
}
