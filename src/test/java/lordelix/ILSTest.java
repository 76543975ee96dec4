/*
 * Drives the /ILS command, ILSManager's state and the XML list of named runway positions through a
 * loaded client, and also checks the angle wrapping helper. The tests share one player and world
 * and run commands through ModHarness.client, which returns the chat reply. Saved lists live under
 * saves/World/AirpotMod, with the file name prefixed by the server name or by the prefix given to
 * LoadILSData.
 */
package lordelix;

import static lordelix.ModHarness.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import lordelix.APMDataManager.XMLManager;
import lordelix.ILS.ILSManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ILSTest {
	private static EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		ModHarness.loadClient();
		player = ModHarness.enterWorld(true);
	}

	/**
	 * Path of a saved ILS list file in the test world's save folder.
	 */
	private static File ilsFile(String name) {
		return new File(ModHarness.gameDir, "saves/World/AirpotMod/" + name);
	}

	@Test
	public void ilsCommandSetsEnablesAndCompletes() {
		// Engage only enables. SetPos takes x, y, z and a heading in degrees, and also keeps the
		// heading in radians as ilsAngRad.
		assertEquals("ILS set Enabled.", client("/ILS Engage"));
		assertEquals("ILS set Pos [10.0, 64.0, 20.0 : 90.0]", client("/ILS SetPos 10 64 20 90"));
		assertEquals(Math.toRadians(90), ILSManager.ilsAngRad, 1e-9);
		assertEquals("ILS Enabled. Pos [10.0, 64.0, 20.0 : 90.0]", client("/ILS"));
		player.setLocationAndAngles(10.7, 62.1, -3.2, 100, 0);
		// The reply shows the player's 10.7, 62.1, -3.2 and yaw 100 stored as [10.5, 63.5, -3.0 :
		// 90.0].
		assertEquals("ILS set Pos [10.5, 63.5, -3.0 : 90.0]", client("/ILS SetNowPos"));
		assertEquals("ILS force true.", client("/ILS force true"));
		// Approach leaves both approaching and enabled set.
		client("/ILS Approach");
		assertTrue(ILSManager.approaching && ILSManager.enabled);
		assertEquals("ILS set Disable.", client("/ILS OFF"));
		assertFalse(ILSManager.enabled);
		CommandAirPortCli command = new CommandAirPortCli();
		// Completing the first argument lists the subcommands that start with the typed prefix,
		// here the two beginning with Se.
		assertEquals(Arrays.asList("SetNowPos", "SetPos"), command.addTabCompletionOptions(player, new String[] {"Se"}));
		client("/ILS RegisterThisPos RW09");
		// The argument after DeletePos completes from the registered names.
		assertEquals(Arrays.asList("RW09"), command.addTabCompletionOptions(player, new String[] {"DeletePos", "R"}));
		assertEquals("Delete pos : RW09", client("/ILS DeletePos RW09"));
		// A second delete of the same name finds nothing and says so.
		assertEquals("Not Delete pos.", client("/ILS DeletePos RW09"));
	}

	@Test
	public void unknownNameOrBadNumberLeavesThePosition() {
		client("/ILS SetPos 1 2 3 45");
		// An unregistered name leaves the position unchanged and just reports it. A non-numeric
		// coordinate makes the command fail with the generic error, and centerX stays 1.0.
		assertEquals("ILS set Pos [1.0, 2.0, 3.0 : 45.0]", client("/ILS SetPos NoSuchRunway"));
		assertEquals("An unknown error occurred while attempting to perform this command", client("/ILS SetPos 7 x 9 0"));
		assertEquals(1.0, ILSManager.centerX, 0);
	}

	@Test
	public void registeredPositionsAreSavedAndReadBackAfterRestart() throws Exception {
		// The list file and its Demo entry already exist once the world has been entered.
		assertTrue(ilsFile("ILSList.xml").exists());
		assertTrue(ILSManager.centerList.containsKey("Demo"));
		player.setLocationAndAngles(100.2, 70, 50.9, 181, 0);
		assertEquals("Register this pos : Home", client("/ILS RegisterThisPos Home"));
		// Unloading, emptying the map, then loading a world shows that Home is read back from the
		// file and not kept in memory.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(ModHarness.mc.theWorld));
		ILSManager.centerList = new HashMap<String, ILSData>();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true)));
		// Home was registered at x 100.2 and yaw 181, and it reads back as 100.0 and 180.0.
		assertEquals(100.0, ILSManager.centerList.get("Home").x, 0);
		assertEquals(180.0, ILSManager.centerList.get("Home").AngDeg, 0);
		assertEquals("ILS set Pos [100.0, 71.5, 50.5 : 180.0]", client("/ILS SetPos Home"));
	}

	@Test
	public void aFileWithABadNumberOrBrokenXmlKeepsTheOldList() throws Exception {
		HashMap<String, ILSData> before = ILSManager.centerList;
		Files.write(ilsFile("Bad_ILSList.xml").toPath(), "<ILSList><ILS posX=\"1\" posY=\"oops\" posZ=\"3\" Ang=\"0\" name=\"A\"/></ILSList>".getBytes("UTF-8"));
		// A bad number throws NumberFormatException out of LoadILSData. In both this case and the
		// broken XML case, centerList stays the very same map object, so neither failure replaces
		// the list.
		assertThrows(NumberFormatException.class, () -> XMLManager.LoadILSData("Bad_"));
		assertTrue(before == ILSManager.centerList);
		Files.write(ilsFile("Broken_ILSList.xml").toPath(), "<ILSList><ILS name=\"A\"".getBytes("UTF-8"));
		// Truncated XML does not throw here.
		XMLManager.LoadILSData("Broken_");
		assertTrue(before == ILSManager.centerList);
	}

	@Test
	public void eachServerHasItsOwnFile() {
		// A client connected to a server named Tower writes Tower_ILSList.xml when a world loads.
		Minecraft mc = new Minecraft(new ServerData("Tower"));
		mc.thePlayer = player;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World(true)));
		assertTrue(ilsFile("Tower_ILSList.xml").exists());
		// Puts back a client with no server data so that later tests run as single player again.
		ModHarness.mc = new Minecraft(null);
		ModHarness.mc.thePlayer = player;
	}

	@Test
	public void wrapAngleToPiKeepsOneTurn() {
		// The range is half-open, with -PI included and PI excluded, so PI maps to -PI. Likewise
		// -PI - 0.1 wraps to PI - 0.1.
		assertEquals(-Math.PI, MathHelperAirPort.wrapAngleToPI_double(Math.PI), 1e-12);
		assertEquals(-Math.PI, MathHelperAirPort.wrapAngleToPI_double(-Math.PI), 1e-12);
		assertEquals(Math.PI - 0.1, MathHelperAirPort.wrapAngleToPI_double(-Math.PI - 0.1), 1e-12);
		assertEquals(-Math.PI + 0.1, MathHelperAirPort.wrapAngleToPI_double(Math.PI + 0.1), 1e-12);
		// The remainder by 2PI leaves 0.5. The looser tolerance allows for the rounding error that
		// 6PI brings.
		assertEquals(0.5, MathHelperAirPort.wrapAngleToPI_double(0.5 + 6 * Math.PI), 1e-9);
	}
}
