package lordelix;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Assume;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** Loads the mod as the stand-in client does; each test class runs in a JVM of its own. */
public class ModHarness {
	public static Minecraft mc;
	public static File gameDir;
	public static CommandHandler serverCommands = new CommandHandler();

	public static Minecraft loadClient() throws Exception {
		gameDir = Files.createTempDirectory("lordelix").toFile();
		mc = new Minecraft(null);
		Loader.loadMod("lordelix.ModLordeLix", Side.CLIENT, gameDir);
		Loader.serverStarting(serverCommands);
		DimensionManager.saveRoot = new File(gameDir, "saves/World");
		return mc;
	}

	/** A world (a server world stands for the integrated server) with the client player in it. */
	public static EntityPlayer enterWorld(boolean isRemote) {
		mc.theWorld = new World(isRemote);
		EntityPlayerMP player = new EntityPlayerMP(mc.theWorld, "Player");
		player.opped = true;
		mc.thePlayer = player;
		mc.theWorld.spawnEntityInWorld(player);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.theWorld));
		return player;
	}

	public static String client(String line) {
		ClientCommandHandler.instance.executeCommand(mc.thePlayer, line);
		return lastChat();
	}

	public static String server(String line) {
		serverCommands.executeCommand(mc.thePlayer, line);
		return lastChat();
	}

	public static String lastChat() {
		return mc.thePlayer.chat.isEmpty() ? null : mc.thePlayer.chat.get(mc.thePlayer.chat.size() - 1);
	}

	public static void ticks(int count) {
		for (int i = 0; i < count; i++) mc.theWorld.updateEntities();
	}

	/** A real GL context through LWJGL; the test is skipped where no display or natives exist. */
	public static void createDisplay() {
		try {
			if (!Display.isCreated()) {
				Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
				Display.create();
			}
		} catch (Throwable t) {
			Assume.assumeNoException(t);
		}
	}

	public static boolean screenHasColour(int red, int green, int blue) {
		return areaHasColour(0, 0, mc.displayWidth, mc.displayHeight, red, green, blue);
	}

	/** x and y in window pixels from the bottom left, as glReadPixels takes them. */
	public static boolean areaHasColour(int x, int y, int width, int height, int red, int green, int blue) {
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 3);
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(x, y, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
		for (int i = 0; i < pixels.capacity(); i += 3) {
			if (Math.abs((pixels.get(i) & 255) - red) < 8 && Math.abs((pixels.get(i + 1) & 255) - green) < 8 && Math.abs((pixels.get(i + 2) & 255) - blue) < 8) return true;
		}
		return false;
	}
}
