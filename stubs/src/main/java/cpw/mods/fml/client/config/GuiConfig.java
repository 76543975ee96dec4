// Stand-in for FML's GuiConfig: holds the entries; Done posts OnConfigChangedEvent and returns to the parent.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String configID;
	public final String title;

	/**
	 * Ignores both restart flags, which FML's GuiConfig stores.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, String configID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.configID = configID;
		this.title = title;
	}

	/** The Done button. */
	public void pressDone() {
		// Posts even when nothing changed, unlike FML's GuiConfig.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, configID));
		mc.displayGuiScreen(parentScreen);
	}
}
