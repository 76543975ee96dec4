package lordelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lordelix.ILS.ILSManager;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ILSOverlayTest {
	private static Minecraft mc;
	private static EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		mc = ModHarness.loadClient();
		player = ModHarness.enterWorld(true);
		ModHarness.client("/ILS SetPos 0 64 0 0");
	}

	/** A frame's end as the host posts it, over the 2D overlay projection; true when the guide lines show. */
	private static boolean renderTickDrawsGuide() {
		ScaledResolution resolution = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, resolution.getScaledWidth(), resolution.getScaledHeight(), 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
		return ModHarness.screenHasColour(235, 8, 255);
	}

	@Test
	public void overlayShowsOnlyOnTheApproachWithFocus() {
		ModHarness.createDisplay();
		ModHarness.client("/ILS Engage");
		// 100 blocks out on the runway line, on the 5 degree glide slope.
		player.setPosition(0, 64 + 100 * Math.tan(Math.toRadians(5)), -100);
		assertTrue(renderTickDrawsGuide());
		player.setPosition(0, 64 + 100 * Math.tan(Math.toRadians(40)), -100);
		assertFalse(renderTickDrawsGuide());
		player.setPosition(100, 72, 0);
		assertFalse(renderTickDrawsGuide());

		// From the far end of a runway laid at 45 degrees, flying its reverse heading: the guide
		// shows and the heading marker (window pixels 418..434, 422..442 here) sits at the centre.
		ModHarness.client("/ILS SetPos 0 64 0 45");
		player.setPosition(-100 / Math.sqrt(2), 64 + 100 * Math.tan(Math.toRadians(5)), 100 / Math.sqrt(2));
		player.rotationYaw = 225;
		assertTrue(renderTickDrawsGuide());
		assertTrue(ModHarness.areaHasColour(418, 422, 17, 21, 255, 64, 64));
		ModHarness.client("/ILS SetPos 0 64 0 0");
		player.rotationYaw = 0;

		player.setPosition(0, 64 + 100 * Math.tan(Math.toRadians(5)), -100);
		mc.inGameHasFocus = false;
		assertFalse(renderTickDrawsGuide());
		ModHarness.client("/ILS force true");
		assertTrue(renderTickDrawsGuide());

		ModHarness.client("/ILS Approach");
		player.onGround = true;
		assertFalse(renderTickDrawsGuide());
		assertFalse(ILSManager.enabled || ILSManager.approaching);
	}
}
