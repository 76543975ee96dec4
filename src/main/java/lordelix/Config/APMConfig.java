/*
 * Loads the mod's Forge configuration file during pre-initialisation and keeps the approach angle
 * from it in step with ILSManager. loadConfig must run first, because every other method reads the
 * static config field. syncConfig reads the angle, copies it into ILSManager in both degrees and
 * radians, then saves the file. If the first load throws, the file is deleted and rebuilt once. A
 * second failure is rethrown as a RuntimeException.
 */
package lordelix.Config;

import lordelix.ILS.ILSManager;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class APMConfig
{
	public static Configuration config;
	public static String GENERAL = "general";

	public static int ApproachAng = 5;

	public static void loadConfig(FMLPreInitializationEvent event)
	{
		try
		{
			config = new Configuration(event.getSuggestedConfigurationFile(), "1.0.0", true);
			initConfig();
			syncConfig();
		}
		catch (Exception e)
		{
			// The config file could not be read: recreate it from scratch.
			try
			{
				// Deleting the file lets the retry start from defaults instead of re-reading the
				// same content that just failed.
				event.getSuggestedConfigurationFile().delete();
				config = new Configuration(event.getSuggestedConfigurationFile(), "1.0.0", true);
				initConfig();
				syncConfig();
			}
			catch (Exception ee)
			{
				throw new RuntimeException(ee);
			}
		}
	}

	private static void initConfig()
	{
		config.addCustomCategoryComment(GENERAL, "A settings of Airport Mod.");
	}

	public static void setApproachAng(int deg)
	{
		// Fetching with a default creates the entry if it is absent, so the set below works even
		// on a fresh file.
		Property prop = APMConfig.config.get(GENERAL, "ApproachAng", 5);
		prop.set(deg);
		// Resyncing right away pushes the new angle into ILSManager and saves it to disk.
		syncConfig();
	}

	private static void syncConfig()
	{
		// Declared range is 0 to 90 degrees, with a default of 5.
		APMConfig.ApproachAng = APMConfig.config.getInt("ApproachAng", APMConfig.GENERAL, 5, 0, 90, "PAPI/ILS ApproachAng.");

		ILSManager.ilsApproachAngDeg = APMConfig.ApproachAng;
		// ILSReceiverGui works in radians, so both fields must be updated together.
		ILSManager.ilsApproachAngRad = Math.toRadians(ILSManager.ilsApproachAngDeg);
		APMConfig.config.save();
	}

	@SubscribeEvent
	public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// Only change events carrying this mod id trigger a resync; events for other mods are
		// ignored.
		if (event.modID == "LordeLix")
		{
			syncConfig();
		}
	}
}
