/*
 * Loads the mod as a dedicated server and checks that it picks APLCommonProxy and binds no tile or
 * entity renderer. On that side /TowingCar must run from the server command handler, while /ILS
 * must not run from the client handler. The emptiness checks rely on no client load having filled
 * the static registries beforehand.
 */
package lordelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;

import org.junit.Test;

public class ModLoadServerTest {
	@Test
	public void dedicatedServerLoadUsesCommonProxyWithoutRenderersOrClientCommand() throws Exception {
		CommandHandler serverCommands = new CommandHandler();
		Loader.loadMod("lordelix.ModLordeLix", Side.SERVER, Files.createTempDirectory("lordelix").toFile());
		Loader.serverStarting(serverCommands);
		assertEquals(APLCommonProxy.class, ModLordeLix.proxy.getClass());
		assertTrue(ClientRegistry.renderers.isEmpty());
		assertTrue(RenderingRegistry.renderers.isEmpty());
		EntityPlayerMP player = new EntityPlayerMP(new World(false), "Player");
		player.opped = true;
		// A result of 0 means no command ran.
		assertEquals(0, ClientCommandHandler.instance.executeCommand(player, "/ILS"));
		assertEquals(1, serverCommands.executeCommand(player, "/TowingCar"));
	}
}
