// Stand-in for Minecraft's client start: loads a mod, starts the server, runs the typed chat lines.
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class Main {
	/**
	 * Vanilla's main builds the client and runs its game loop; this one loads the given mod, sets
	 * up commands and reads chat lines from standard input until it closes.
	 */
	public static void main(String[] args) throws Exception {
		String modClass = null;
		String server = null;
		File gameDir = new File(".");
		for (int i = 0; i < args.length; i++) {
			if ("--gameDir".equals(args[i])) gameDir = new File(args[++i]);
			else if ("--server".equals(args[i])) server = args[++i];
			else modClass = args[i];
		}
		if (modClass == null) {
			System.err.println("Usage: Main <@Mod class> [--gameDir DIR] [--server NAME]");
			System.exit(2);
		}
		final Minecraft mc = new Minecraft(server == null ? null : new ServerData(server));
		Loader.loadMod(modClass, Side.CLIENT, gameDir);

		World serverWorld = new World(false);
		final EntityPlayerMP serverPlayer = new EntityPlayerMP(serverWorld, "Player");
		serverPlayer.opped = server == null;
		serverWorld.spawnEntityInWorld(serverPlayer);
		DimensionManager.saveRoot = new File(gameDir, "saves/World");
		CommandHandler serverCommands = new CommandHandler();
		serverCommands.registerCommand(new CommandBase() {
			@Override
			public String getCommandName() {
				// Unlike vanilla /tp, takes no target or relative coordinates and moves both the
				// server and the client player.
				return "tp";
			}

			@Override
			public String getCommandUsage(ICommandSender sender) {
				return "/tp x y z [yaw]";
			}

			@Override
			public void processCommand(ICommandSender sender, String[] args) {
				if (args.length < 3) throw new CommandException("Usage: " + getCommandUsage(sender));
				double x = Double.parseDouble(args[0]), y = Double.parseDouble(args[1]), z = Double.parseDouble(args[2]);
				float yaw = args.length > 3 ? Float.parseFloat(args[3]) : serverPlayer.rotationYaw;
				for (EntityPlayer player : new EntityPlayer[] {serverPlayer, mc.thePlayer}) {
					player.setLocationAndAngles(x, y, z, yaw, player.rotationPitch);
				}
				sender.addChatMessage(new ChatComponentText("Teleported Player to " + x + ", " + y + ", " + z));
			}
		});
		Loader.serverStarting(serverCommands);

		mc.theWorld = new World(true);
		mc.thePlayer = new EntityPlayer(mc.theWorld, "Player");
		mc.theWorld.spawnEntityInWorld(mc.thePlayer);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.theWorld));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.startsWith("/")) {
				if (!line.trim().isEmpty()) mc.thePlayer.addChatMessage(new ChatComponentText("<Player> " + line));
			} else if (ClientCommandHandler.instance.executeCommand(mc.thePlayer, line) == 0
					&& serverCommands.executeCommand(serverPlayer, line) == 0) {
				mc.thePlayer.addChatMessage(new ChatComponentText("Unknown command. Try /help for a list of commands"));
			}
		}
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(mc.theWorld));
	}
}
