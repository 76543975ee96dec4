// Stand-in for Minecraft's ScaledResolution: the automatic GUI scale for a display size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;
	private int scaleFactor = 1;

	/**
	 * Ignores mc's guiScale setting, unlike Minecraft; scale is always automatic.
	 */
	public ScaledResolution(Minecraft mc, int width, int height) {
		while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) ++scaleFactor;
		scaledWidth = width / scaleFactor;
		scaledHeight = height / scaleFactor;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}

	public int getScaleFactor() {
		return scaleFactor;
	}
}
