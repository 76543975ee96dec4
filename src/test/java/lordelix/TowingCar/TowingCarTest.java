/*
 * Tests a towing car driven from the client. Before each test the mod loads once, a block apron is
 * laid at y 63, and the player places a car with its item at yaw 0 and mounts it. Tests drive the
 * car with the player's movement input. They drive the gate by writing GateAction ids into the
 * car's data watcher and running ticks, then check gate modes, angles, lift and a towed Crate. The
 * tick counts passed to request and ticks (47 to open, 46 + 17 after a pickup, 17 + 47 for a
 * release) are the timings the asserts expect. Other tests cover NBT, the driver screen's keys and
 * the renderer.
 */
package lordelix.TowingCar;

import static lordelix.ModHarness.ticks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lordelix.ModHarness;
import lordelix.ModLordeLix;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class TowingCarTest {
	/** Something to tow. */
	public static class Crate extends Entity {
		public Crate(World world) {
			super(world);
		}

		@Override
		protected void entityInit() {
		}

		@Override
		protected void readEntityFromNBT(NBTTagCompound nbt) {
		}

		@Override
		protected void writeEntityToNBT(NBTTagCompound nbt) {
		}
	}

	private static Minecraft mc;
	private EntityPlayer player;
	private World world;
	private EntityTowingCar car;

	@Before
	public void placeCarOnAnApron() throws Exception {
		if (mc == null) {
			mc = ModHarness.loadClient();
			// Registered only on the first load, since the mod stays loaded for later tests.
			EntityRegistry.registerModEntity(Crate.class, "Crate", 1, ModLordeLix.instance, 64, 1, true);
		}
		player = ModHarness.enterWorld(false);
		world = mc.theWorld;
		Block apron = new Block(Material.rock);
		// Covers x -8 to 8 and z -4 to 40, so the car stays on solid ground for every distance the
		// tests drive.
		for (int x = -8; x <= 8; x++) for (int z = -4; z <= 40; z++) world.setBlock(x, 63, z, apron);
		player.rotationYaw = 0;
		Item item = GameRegistry.findItem(ModLordeLix.MOD_ID, "itemTowingCar");
		ItemStack stack = new ItemStack(item, 1);
		item.onItemUse(stack, player, world, 0, 63, 0, 1, 0.5F, 1, 0.5F);
		// Using the item consumes it.
		assertEquals(0, stack.stackSize);
		// The player was spawned first, at index 0, so the car placed by the item is at index 1.
		car = (EntityTowingCar) world.loadedEntityList.get(1);
		// Mounting the car hides the player and opens the driver screen, as the first test checks.
		car.interactFirst(player);
	}

	private Crate crateAt(double z) {
		Crate crate = new Crate(world);
		crate.setPosition(0.5, 64, z);
		world.spawnEntityInWorld(crate);
		return crate;
	}

	private void request(GateAction action, int ticks) {
		// Writes the request into the same watcher slot the driver screen's keys write, then runs
		// the given number of ticks.
		car.getDataWatcher().updateObject(TowingDataFlag.GateMode, action.modeID);
		ticks(ticks);
	}

	@Test
	public void placedCarMountsHidesTheDriverAndOpensTheDriverScreen() {
		assertEquals(0.5, car.posX, 0);
		assertEquals(64.0, car.posY, 0);
		assertTrue(player.ridingEntity == car && player.isInvisible());
		assertTrue(mc.currentScreen instanceof TowingCarDriverGui);
		mc.currentScreen.drawScreen(0, 0, 0);
		assertTrue(mc.fontRenderer.drawn.contains("Gate Open  : O"));
		assertTrue(mc.fontRenderer.drawn.contains("Brake      : SPACE"));
	}

	@Test
	public void forwardAndStrafeInputDriveAndTurnAndTheBrakeSlows() {
		player.moveForward = 1;
		// With yaw 0 facing +z, twenty ticks of forward input bring motionZ to 0.1 while posX
		// stays at 0.5.
		ticks(20);
		assertEquals(0.5, car.posX, 1e-9);
		assertEquals(64.0, car.posY, 1e-9);
		assertTrue(car.posZ > 1.5);
		assertEquals(0.1, car.motionZ, 1e-9);
		player.moveForward = 0;
		car.getDataWatcher().updateObject(TowingDataFlag.Brake, 1);
		// With the brake flag at 1, three ticks cut motionZ below half of 0.1.
		ticks(3);
		assertTrue(car.motionZ < 0.05);
		player.moveStrafing = 1;
		ticks(4);
		// Four ticks of strafing turn the car to -4.5, and the rider's yaw follows the car's.
		assertEquals(-4.5, car.rotationYaw, 1e-4);
		assertEquals(-4.5, player.rotationYaw, 1e-4);
	}

	@Test
	public void gateOpensPicksUpCarriesAndReleases() {
		Crate crate = crateAt(2.5);
		// 47 ticks take the gate from closed to Opened at gateAng 90.
		request(GateAction.GateOpen, 47);
		assertEquals(GateMode.Opened, car.gateMode);
		assertEquals(90.0, car.gateAng, 0);
		request(GateAction.PickUp, 1);
		assertEquals("PickUp'ed LordeLix.Crate", player.chat.get(player.chat.size() - 1));
		// Another 46 + 17 ticks bring the gate to CanRun with the crate 0.2 above the car.
		ticks(46 + 17);
		assertEquals(GateMode.CanRun, car.gateMode);
		assertEquals(car.posY + 0.2, crate.posY, 1e-9);

		player.moveForward = 1;
		ticks(20);
		player.moveForward = 0;
		assertTrue(car.posZ > 2);
		// While carried, the crate stays 2.0 ahead of the car on z. That is the same value as the
		// default WheelBase that /TowingCar reports.
		assertEquals(car.posZ + 2.0, crate.posZ, 1e-6);

		request(GateAction.Release, 17 + 47);
		assertEquals(GateMode.Opened, car.gateMode);
		assertEquals(0.0, car.liftHeight, 0);
		double left = crate.posZ;
		player.moveForward = -1;
		// Reversing for 10 ticks must leave the crate where it was released, which shows it is no
		// longer carried.
		ticks(10);
		assertEquals(left, crate.posZ, 0);
	}

	@Test
	public void pickupTakesTheEntityAheadNotOneBeside() {
		// One crate sits 2.4 to the side at x 2.9, the other straight ahead at z 3.5. Only the one
		// ahead may be lifted.
		crateAt(0.5).setPosition(2.9, 64, 0.5);
		Crate ahead = crateAt(3.5);
		request(GateAction.GateOpen, 47);
		request(GateAction.PickUp, 46 + 17);
		assertEquals(car.posY + 0.2, ahead.posY, 1e-9);
	}

	@Test
	public void emptyOrIgnoredPickupIsUsedUpAndAPlainCloseReturnsToClosed() {
		request(GateAction.GateOpen, 47);
		// With no crate yet, the pickup finds nothing. The gate stays Opened and the request is
		// reset to NON.
		request(GateAction.PickUp, 1);
		assertEquals(GateMode.Opened, car.gateMode);
		assertEquals(GateAction.NON.modeID, car.getDataWatcher().getWatchableObjectInt(TowingDataFlag.GateMode));

		crateAt(2.5);
		// With Crate on the ignore list, the pickup finds nothing again.
		assertEquals("TowingCar SearchRange 2.0, WheelBase 2.0, pickUpIgnore [LordeLix.Crate]", ModHarness.server("/TowingCar IgnoreAdd LordeLix.Crate"));
		request(GateAction.PickUp, 1);
		assertEquals(GateMode.Opened, car.gateMode);
		ModHarness.server("/TowingCar IgnoreRemove LordeLix.Crate");
		// A range that is not a number makes the command fail with the generic error.
		assertEquals("An unknown error occurred while attempting to perform this command", ModHarness.server("/TowingCar SearchRange far"));
		// A range of 0.1 misses the crate at z 2.5, while a range of 2 reaches it and starts
		// Closing.
		ModHarness.server("/TowingCar SearchRange 0.1");
		request(GateAction.PickUp, 1);
		assertEquals(GateMode.Opened, car.gateMode);
		ModHarness.server("/TowingCar SearchRange 2");
		request(GateAction.PickUp, 1);
		assertEquals(GateMode.Closing, car.gateMode);

		// Sets the first car's request without ticking, so the ticks below run it alongside the
		// second car.
		request(GateAction.GateOpen, 0);
		// A second car 10 blocks on, with no crate near it. Opening and then closing it takes 47
		// ticks each and must end Closed with the lift at 0.
		EntityTowingCar other = new EntityTowingCar(world, 0.5, 64, 10.5);
		world.spawnEntityInWorld(other);
		other.interactFirst(player);
		other.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.GateOpen.modeID);
		ticks(47);
		other.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.GateClose.modeID);
		ticks(47);
		assertEquals(GateMode.Closed, other.gateMode);
		assertEquals(0.0, other.liftHeight, 0);
	}

	@Test
	public void gateStateSurvivesNbtAndAnAttackRemovesTheCar() {
		request(GateAction.GateOpen, 47);
		NBTTagCompound nbt = new NBTTagCompound();
		car.writeToNBT(nbt);
		EntityTowingCar loaded = new EntityTowingCar(world);
		loaded.readFromNBT(nbt);
		// A fresh car read from the NBT must come back Opened.
		assertEquals(GateMode.Opened, loaded.gateMode);

		car.attackEntityFrom(DamageSource.generic, 1);
		// The attack removes the car, and the next tick drops it from the loaded list.
		ticks(1);
		assertFalse(world.loadedEntityList.contains(car));
	}

	@Test
	public void driverScreenKeysWriteGateActionsAndSneakDismounts() throws Exception {
		ModHarness.createDisplay();
		Robot robot = null;
		try {
			robot = new Robot();
		} catch (Throwable t) {
			// The test is skipped where java.awt.Robot cannot be created, for example without a
			// display.
			Assume.assumeNoException(t);
		}
		robot.mouseMove(Display.getX() + 20, Display.getY() + 20);
		// Each key O, P, R and C must write its GateAction's modeID into the GateMode slot.
		int[][] keys = {{KeyEvent.VK_O, GateAction.GateOpen.modeID}, {KeyEvent.VK_P, GateAction.PickUp.modeID},
				{KeyEvent.VK_R, GateAction.Release.modeID}, {KeyEvent.VK_C, GateAction.GateClose.modeID}};
		for (int[] key : keys) {
			type(robot, key[0]);
			assertEquals(key[1], car.getDataWatcher().getWatchableObjectInt(TowingDataFlag.GateMode));
		}
		// W typed with Shift held must dismount the player. The finally block releases Shift even
		// if typing fails.
		robot.keyPress(KeyEvent.VK_SHIFT);
		try {
			type(robot, KeyEvent.VK_W);
		} finally {
			robot.keyRelease(KeyEvent.VK_SHIFT);
		}
		assertNull(player.ridingEntity);
		assertFalse(player.isInvisible());
		assertNull(mc.currentScreen);
		assertEquals(1, car.getDataWatcher().getWatchableObjectInt(TowingDataFlag.Dismount));
	}

	/** Presses a key in the LWJGL window and runs the screen's keyboard input, as the client's loop does. */
	private void type(Robot robot, int key) throws InterruptedException {
		robot.keyPress(key);
		robot.keyRelease(key);
		// Pumps window messages for about 200 ms so LWJGL's Keyboard queue picks up the press and
		// release.
		for (int i = 0; i < 20; i++) {
			Display.processMessages();
			Thread.sleep(10);
		}
		// Passes every queued key event to whichever screen is open, and skips events once no
		// screen is open.
		while (Keyboard.next()) {
			if (mc.currentScreen != null) mc.currentScreen.handleKeyboardInput();
		}
	}

	@Test
	public void rendererDrawsTheCarUnderGL() {
		ModHarness.createDisplay();
		// Ten ticks into opening, so the gate is drawn part way open.
		request(GateAction.GateOpen, 10);
		// Renders the car 2 blocks along z from the camera at its own yaw with partial tick 0.
		RenderingRegistry.renderers.get(EntityTowingCar.class).doRender(car, 0, 0, 2, car.rotationYaw, 0);
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
		assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		assertTrue(mc.renderEngine.missing.isEmpty());
	}
}
