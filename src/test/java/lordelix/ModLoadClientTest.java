/*
 * Checks what loading the mod on the client side leaves behind. It loads the mod once for the
 * class and enters a remote world, as a client joined to a server would. The first test covers the
 * client proxy, tile and entity renderers, the client /ILS command, the server /TowingCar and
 * /LordeLix commands, the GUI handler, the config GUI factory and the written config file. The
 * second checks that every item and block has a recipe and that no recipe has a null ingredient.
 */
package lordelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.CenterLineLight.TileCenterLineLight;
import lordelix.Config.APMConfigGui;
import lordelix.EndLight.TileEndLight;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.PAPI.TilePAPI;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.VORDME.TileVORDME;
import lordelix.gui.ModAirPortGuiHandler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModLoadClientTest {
	@BeforeClass
	public static void load() throws Exception {
		ModHarness.loadClient();
		// Passing true makes the world remote.
		ModHarness.enterWorld(true);
	}

	@Test
	public void clientLoadBindsRenderersCommandsGuiAndConfig() throws Exception {
		assertTrue(ModLordeLix.proxy instanceof APLClientProxy);
		for (Class<?> tile : new Class<?>[] {TileAerodromeBeacon.class, TileCenterLineLight.class, TileEndLight.class, TileObstacleLight.class, TilePAPI.class, TileVORDME.class}) {
			assertNotNull(tile.getSimpleName(), ClientRegistry.renderers.get(tile));
		}
		assertNotNull(RenderingRegistry.renderers.get(EntityTowingCar.class));
		// ModHarness.client and ModHarness.server return the last chat line the command left for
		// the player.
		assertEquals("ILS Disable.", ModHarness.client("/ILS"));
		assertEquals("TowingCar SearchRange 2.0, WheelBase 2.0, pickUpIgnore []", ModHarness.server("/TowingCar"));
		// A result of 1 from executeCommand means one command was found and run.
		assertEquals(1, ModHarness.serverCommands.executeCommand(ModHarness.mc.thePlayer, "/LordeLix"));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(ModLordeLix.instance) instanceof ModAirPortGuiHandler);
		assertEquals(APMConfigGui.class, Loader.guiFactory.mainConfigGuiClass());
		// Pre-init is given config/LordeLix.cfg under the temporary game directory, so the file
		// read here is the one the load just wrote.
		String config = new String(Files.readAllBytes(new File(ModHarness.gameDir, "config/LordeLix.cfg").toPath()), "UTF-8");
		assertTrue(config, config.contains("I:ApproachAng=5"));
	}

	@Test
	public void everyItemAndBlockHasARecipeWithAllItsIngredients() {
		Set<Item> crafted = new HashSet<Item>();
		// recipes maps each output stack to its ingredients.
		for (Map.Entry<ItemStack, List<ItemStack>> recipe : GameRegistry.recipes.entrySet()) {
			crafted.add(recipe.getKey().getItem());
			assertFalse(recipe.getValue().contains(null));
		}
		for (String item : new String[] {"itemLamp", "itemLens", "itemTowingCar"}) {
			assertTrue(item, crafted.contains(GameRegistry.findItem(ModLordeLix.MOD_ID, item)));
		}
		for (String block : new String[] {"AerodromeBeacon", "CenterLineLight", "EndLight", "ObstacleLight", "PAPIL", "PAPILC", "PAPICR", "PAPIR", "VORDME"}) {
			Block found = GameRegistry.findBlock(ModLordeLix.MOD_ID, block);
			// Blocks are looked up through their item form, because recipe outputs are item
			// stacks.
			assertTrue(block, crafted.contains(Item.getItemFromBlock(found)));
		}
	}
}
