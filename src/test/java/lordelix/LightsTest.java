/*
 * Checks the mod's light blocks in a client world. Each test places blocks through their items the
 * way a player's right click on the top face of (x, 63, z) would. It then checks the tile each
 * block creates, how the light changes over world ticks by day and night, how the tile saves to
 * NBT, and what each renderer binds and leaves in GL state. Because mc is static, the mod loads
 * once for the class, while load gives every test a fresh world and player. place and draw are the
 * two shared steps that the tests build on.
 */
package lordelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.CenterLineLight.TileCenterLineLight;
import lordelix.EndLight.TileEndLight;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.PAPI.TilePAPI;
import lordelix.VORDME.TileVORDME;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class LightsTest {
	/**
	 * Pairs each item name with the tile class its block must create. Entry 0 and entry 1 both
	 * expect the beacon tile, and all four PAPI names share TilePAPI. The renderer test therefore
	 * starts at entry 1.
	 */
	private static final Object[][] BLOCKS = {{"Aerodrome", TileAerodromeBeacon.class}, {"AerodromeBeacon", TileAerodromeBeacon.class},
			{"CenterLineLight", TileCenterLineLight.class}, {"EndLight", TileEndLight.class}, {"ObstacleLight", TileObstacleLight.class},
			{"PAPIL", TilePAPI.class}, {"PAPILC", TilePAPI.class}, {"PAPICR", TilePAPI.class}, {"PAPIR", TilePAPI.class}, {"VORDME", TileVORDME.class}};
	private static Minecraft mc;
	private EntityPlayer player;
	private World world;

	@Before
	public void load() throws Exception {
		// The client and mod load only on the first test, because mc survives between tests while
		// player and world do not.
		if (mc == null) mc = ModHarness.loadClient();
		player = ModHarness.enterWorld(false);
		world = mc.theWorld;
	}

	/** Places the named block on top of (x, 63, z) as the player's item use does; returns its tile. */
	private TileEntity place(String name, int x, int z) {
		Item item = GameRegistry.findItem(ModLordeLix.MOD_ID, name);
		// Side 1 is the top face, so the block goes one above y 63. That is why the tile is read
		// back at y 64.
		item.onItemUse(new ItemStack(item, 1), player, world, x, 63, z, 1, 0.5F, 1, 0.5F);
		return world.getTileEntity(x, 64, z);
	}

	private void draw(TileEntity tile) {
		// The offsets are the tile's position minus the player's, so the renderer draws the tile
		// where the camera would see it, with partial tick 0.
		ClientRegistry.renderers.get(tile.getClass()).renderTileEntityAt(tile, tile.xCoord - player.posX, tile.yCoord - player.posY, tile.zCoord - player.posZ, 0);
		// glGetError returns the first pending error flag, so any GL error raised during the draw
		// fails here.
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
	}

	@Test
	public void placingEachBlockGivesItsTileFacingThePlacer() {
		player.rotationYaw = 90;
		for (int i = 0; i < BLOCKS.length; i++) {
			// The row index is the x coordinate, so EndLight (entry 3) lands at x 3,
			// AerodromeBeacon (entry 1) at x 1 and PAPICR (entry 7) at x 7. The asserts below read
			// those spots back.
			TileEntity tile = place((String) BLOCKS[i][0], i, 0);
			assertEquals(BLOCKS[i][0].toString(), BLOCKS[i][1], tile.getClass());
		}
		// These metadata values follow from the yaw of 90 set above. Changing that yaw changes
		// what the EndLight at x 3 and the beacon at x 1 store.
		assertEquals(1, world.getBlockMetadata(3, 64, 0));
		assertEquals(0, world.getBlockMetadata(1, 64, 0));
		// The tile at x 7 was placed by the PAPICR item, so its mode must read CR.
		assertEquals("CR", String.valueOf(((TilePAPI) world.getTileEntity(7, 64, 0)).mode));
	}

	@Test
	public void beaconTurnsAtNightAndRestsByDay() {
		TileAerodromeBeacon beacon = (TileAerodromeBeacon) place("AerodromeBeacon", 0, 0);
		// In the 24000-tick day, 18000 is midnight and 6000 is noon.
		world.setWorldTime(18000);
		ModHarness.ticks(2);
		// Two night ticks take the angle to -7.2. One day tick then brings it back to exactly 0.
		assertEquals(-7.2, beacon.getLightAng(), 1e-9);
		world.setWorldTime(6000);
		ModHarness.ticks(1);
		assertEquals(0, beacon.getLightAng(), 0);
	}

	@Test
	public void obstacleLightBlinksAtNightAndIsDarkByDay() {
		TileObstacleLight light = (TileObstacleLight) place("ObstacleLight", 0, 0);
		world.setWorldTime(18000);
		int[] expected = new int[42];
		// Ticks 1 to 21 stay at 240. Ticks 22 to 30 drop by 20 each, so tick 30 gives 240 - 20 * 9
		// = 60. From tick 31 the light climbs by 64 from 60, giving 124, then 188, then 252 capped
		// to 240 from tick 33. Index 0 is unused.
		for (int tick = 1; tick <= 41; tick++) expected[tick] = tick <= 21 ? 240 : tick <= 30 ? 240 - 20 * (tick - 21) : Math.min(240, 60 + 64 * (tick - 30));
		for (int tick = 1; tick <= 41; tick++) {
			ModHarness.ticks(1);
			assertEquals("tick " + tick, expected[tick], light.getLight());
		}
		world.setWorldTime(6000);
		ModHarness.ticks(1);
		assertEquals(0, light.getLight());
	}

	@Test
	public void papiModeSurvivesSaveAndReload() throws Exception {
		NBTTagCompound nbt = new NBTTagCompound();
		// The tile is saved straight after placement, so the mode chosen by the PAPILC item must
		// already be on it. createAndLoadEntity picks the class from the saved id.
		place("PAPILC", 0, 0).writeToNBT(nbt);
		assertEquals("LC", String.valueOf(((TilePAPI) TileEntity.createAndLoadEntity(nbt)).mode));
	}

	@Test
	public void everyRendererDrawsItsTileByDayAndNight() {
		// Skips the test where no GL display can be created.
		ModHarness.createDisplay();
		// The player stands 30 blocks back on z and above the row of blocks at y 64.
		player.setPosition(0.5, 70, -30);
		for (long time : new long[] {6000, 18000}) {
			world.setWorldTime(time);
			// Starts at 1 because entry 0 repeats entry 1's tile class. The row is placed once at
			// noon and once at midnight.
			for (int i = 1; i < BLOCKS.length; i++) draw(place((String) BLOCKS[i][0], i, 0));
		}
		// Every renderer must leave renderEngine.missing empty and pop each matrix it pushed, so
		// the modelview stack ends at its base depth of 1.
		assertTrue(mc.renderEngine.missing.isEmpty());
		assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));

		// ObstacleLight is entry 4, so it was placed at x 4.
		TileObstacleLight light = (TileObstacleLight) world.getTileEntity(4, 64, 0);
		ModHarness.ticks(30);
		draw(light);
		// The world is still at night, so 30 ticks reach the blink table's tick 30: 240 - 20 * 9 =
		// 60. The renderer must pass that value on as the Tessellator brightness.
		assertEquals(60, Tessellator.instance.brightness);
	}

	@Test
	public void papiShowsWhiteAboveAndRedBelowItsSwitchAngle() {
		ModHarness.createDisplay();
		String[] units = {"PAPIL", "PAPILC", "PAPICR", "PAPIR"};
		// Each row gives an eye angle in degrees, then the expected colour of PAPIL, PAPILC,
		// PAPICR and PAPIR, where 0 is white and 1 is red. At 5 degrees L and LC show white while
		// CR and R show red. At 8.5 all four are white and at 1.5 all four are red.
		double[][] cases = {{5, 0, 0, 1, 1}, {8.5, 0, 0, 0, 0}, {1.5, 1, 1, 1, 1}};
		for (double[] c : cases) {
			// The player stands 200 blocks away along z and is raised by 200 * tan(angle) above y
			// 64, so the unit is seen at c[0] degrees. For 5 degrees that is about 17.5 blocks up.
			player.setPosition(0.5, 64 + 200 * Math.tan(Math.toRadians(c[0])), 200.5);
			for (int i = 0; i < units.length; i++) {
				draw(place(units[i], 0, 0));
				// lastBound is the texture bound last in the draw, and that texture carries the
				// colour being checked.
				assertEquals(units[i] + " at " + c[0], c[i + 1] == 0 ? "lordelix:White.png" : "lordelix:Red.png", mc.renderEngine.lastBound.toString());
			}
		}
	}

	@Test
	public void endLightShowsGreenToThoseFacingItsWayAndRedToOthers() {
		ModHarness.createDisplay();
		world.setWorldTime(18000);
		// The placement reads this yaw.
		player.rotationYaw = 0;
		TileEntity light = place("EndLight", 0, 0);
		player.setPosition(0.5, 65, -20);
		draw(light);
		assertEquals("lordelix:Green.png", mc.renderEngine.lastBound.toString());
		player.rotationYaw = 180;
		// Only the player's yaw changes between the two draws. Yaw 0 must give green and yaw 180
		// red from the same spot.
		draw(light);
		assertEquals("lordelix:Red.png", mc.renderEngine.lastBound.toString());
	}
}
