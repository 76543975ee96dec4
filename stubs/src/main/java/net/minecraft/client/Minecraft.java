// Stand-in for Minecraft's client: the player, the world, the settings and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft theMinecraft;
	public EntityPlayer thePlayer;
	public World theWorld;
	public final GameSettings gameSettings = new GameSettings();
	public GuiScreen currentScreen;
	public final MouseHelper mouseHelper = new MouseHelper();
	public int displayWidth = 854;
	public int displayHeight = 480;
	public boolean inGameHasFocus = true;
	public final TextureManager renderEngine = new TextureManager();
	public final FontRenderer fontRenderer = new FontRenderer();
	private final ServerData currentServerData;

	public Minecraft(ServerData currentServerData) {
		this.currentServerData = currentServerData;
		theMinecraft = this;
	}

	public static Minecraft getMinecraft() {
		return theMinecraft;
	}

	public ServerData func_147104_D() {
		return currentServerData;
	}

	public void displayGuiScreen(GuiScreen screen) {
		if (currentScreen != null) currentScreen.onGuiClosed();
		currentScreen = screen;
		// Only this flag changes; vanilla also grabs or frees the mouse, and opens the main menu
		// instead of null when there is no world.
		inGameHasFocus = screen == null;
		if (screen != null) {
			ScaledResolution resolution = new ScaledResolution(this, displayWidth, displayHeight);
			screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
		}
	}
}
