// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen {
	public Minecraft mc;
	public int width;
	public int height;
	protected FontRenderer fontRendererObj;
	public boolean allowUserInput;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRendererObj = mc.fontRenderer;
		this.width = width;
		this.height = height;
		// Unlike vanilla, no button list is cleared before initGui.
		initGui();
	}

	public void initGui() {
	}

	public void updateScreen() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
	}

	public void handleKeyboardInput() {
		if (Keyboard.getEventKeyState()) keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
	}

	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1) mc.displayGuiScreen(null);
	}

	public void onGuiClosed() {
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	public void drawWorldBackground(int tint) {
		if (mc.theWorld != null) drawGradientRect(0, 0, width, height, -1072689136, -804253680);
		else drawBackground(tint);
	}

	public void drawBackground(int tint) {
	}

	/**
	 * Draws nothing, unlike vanilla, so no background is painted.
	 */
	protected void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
	}
}
