// Stand-in for Minecraft's MouseHelper: grabs the LWJGL mouse and reads its movement, where a display exists.
package net.minecraft.client;

import org.lwjgl.input.Mouse;

public class MouseHelper {
	public int deltaX;
	public int deltaY;

	public void grabMouseCursor() {
		if (Mouse.isCreated()) Mouse.setGrabbed(true);
		deltaX = 0;
		deltaY = 0;
	}

	public void ungrabMouseCursor() {
		if (Mouse.isCreated()) Mouse.setGrabbed(false);
	}

	public void mouseXYChange() {
		deltaX = Mouse.isCreated() ? Mouse.getDX() : 0;
		deltaY = Mouse.isCreated() ? Mouse.getDY() : 0;
	}
}
