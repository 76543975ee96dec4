/*
 * Builds the in-game configuration screen from the entries of the general category, so
 * APMConfig.loadConfig must already have run.
 */
package lordelix.Config;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class APMConfigGui extends GuiConfig
{
	public APMConfigGui(GuiScreen parent)
	{
		super(parent, new ConfigElement(APMConfig.config.getCategory(APMConfig.GENERAL)).getChildElements(), "LordeLix", "LordeLix", false, false, "Airport Light Mod");
	}
}
