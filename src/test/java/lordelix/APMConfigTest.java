/*
 * Checks that each way of changing ApproachAng updates APMConfig, ILSManager's degree and radian
 * copies, and the saved file. The routes are the config screen's Done button, the /ILS command,
 * and reloading hand-written file text. All tests share one loaded client and world and the same
 * LordeLix.cfg.
 */
package lordelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lordelix.Config.APMConfig;
import lordelix.ILS.ILSManager;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiScreen;

import org.junit.BeforeClass;
import org.junit.Test;

public class APMConfigTest {
	private static File configFile;

	@BeforeClass
	public static void load() throws Exception {
		ModHarness.loadClient();
		ModHarness.enterWorld(true);
		configFile = new File(ModHarness.gameDir, "config/LordeLix.cfg");
	}

	private static String saved() throws Exception {
		return new String(Files.readAllBytes(configFile.toPath()), "UTF-8");
	}

	/**
	 * Overwrites the file and reloads it the way pre-init does, so the next assertion sees what
	 * loading that exact text produced.
	 */
	private static void loadWith(String text) throws Exception {
		Files.write(configFile.toPath(), text.getBytes("UTF-8"));
		APMConfig.loadConfig(new FMLPreInitializationEvent(configFile));
	}

	/**
	 * The degree copies must match exactly; the radian copy must match within 1e-12.
	 */
	private static void assertApproachAng(int deg) {
		assertEquals(deg, APMConfig.ApproachAng);
		assertEquals(deg, ILSManager.ilsApproachAngDeg, 0);
		assertEquals(Math.toRadians(deg), ILSManager.ilsApproachAngRad, 1e-12);
	}

	@Test
	public void configScreenDoneAppliesApproachAng() throws Exception {
		// Builds the screen the mod list's Config button would open, through the factory FML
		// loaded.
		GuiConfig screen = (GuiConfig) Loader.guiFactory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		ModHarness.mc.displayGuiScreen(screen);
		assertEquals(1, screen.configElements.size());
		IConfigElement element = screen.configElements.get(0);
		assertEquals("ApproachAng", element.getName());
		element.set(12);
		screen.pressDone();
		assertApproachAng(12);
		assertNull(ModHarness.mc.currentScreen);
		assertTrue(saved().contains("I:ApproachAng=12"));
	}

	@Test
	public void ilsCommandSavesApproachAng() throws Exception {
		// The command stores 3.9 as 3, so it drops the fractional part.
		ModHarness.client("/ILS ApproachAng 3.9");
		assertApproachAng(3);
		assertTrue(saved().contains("I:ApproachAng=3"));
	}

	@Test
	public void outOfRangeValuesClamp() throws Exception {
		// Loading holds 120 down to 90 and -4 up to 0, which keeps the angle within 0..90.
		loadWith("general {\n    I:ApproachAng=120\n}\n");
		assertApproachAng(90);
		loadWith("general {\n    I:ApproachAng=-4\n}\n");
		assertApproachAng(0);
	}

	@Test
	public void unreadableFileIsRecreatedWithTheDefault() throws Exception {
		// The extra closing brace makes the file unreadable, so the 30 inside is lost. The default
		// 5 is loaded and written back.
		loadWith("general {\n    I:ApproachAng=30\n}\n}\n");
		assertApproachAng(5);
		assertTrue(saved().contains("I:ApproachAng=5"));
	}
}
