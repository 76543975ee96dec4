// Stand-in for Minecraft's Tessellator: records the brightness and colour of the last batch and draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator instance = new Tessellator();
	public int brightness;
	public int color;
	public boolean isDrawing;

	public void startDrawing(int drawMode) {
		if (isDrawing) throw new IllegalStateException("Already tesselating!");
		isDrawing = true;
	}

	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}

	public void setColorOpaque_F(float red, float green, float blue) {
		color = (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
	}

	public int draw() {
		if (!isDrawing) throw new IllegalStateException("Not tesselating!");
		isDrawing = false;
		return 0;
	}
}
