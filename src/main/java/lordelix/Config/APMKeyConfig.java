/*
 * Holds a static map from action names to LWJGL key codes for towing-car controls.
 * setKeyConfigDefaults fills all six actions, and later setKeyConfig calls overwrite single
 * entries.
 */
package lordelix.Config;

import java.util.HashMap;

import org.lwjgl.input.Keyboard;

public class APMKeyConfig
{
	public static String str_pickUp = "TowingCarDrive_PickUp";
	public static String str_Release = "TowingCarDrive_Release";
	public static String str_Open = "TowingCarDrive_Open";
	public static String str_Close = "TowingCarDrive_Close";
	public static String str_CameraReset = "TowingnCarDrive_CameraReset";
	public static String str_Brake = "TowingnCarDrive_Brake";

	/**
	 * Maps each action name to its key code. A name appears only once, so setting it again
	 * replaces the old code.
	 */
	private static final HashMap<String, Integer> hash = new HashMap<>();

	public static void setKeyConfig(String key, int value)
	{
		hash.put(key, value);
	}

	public static int getKeyidFromName(String name)
	{
		// Unboxing the Integer throws NullPointerException for a name that has no entry, so
		// defaults should be set first.
		return hash.get(name);
	}

	public static void setKeyConfigDefaults()
	{
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_Close, Keyboard.KEY_C);
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_Open, Keyboard.KEY_O);
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_pickUp, Keyboard.KEY_P);
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_Release, Keyboard.KEY_R);
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_CameraReset, Keyboard.KEY_LCONTROL);
		APMKeyConfig.setKeyConfig(APMKeyConfig.str_Brake, Keyboard.KEY_SPACE);
	}
}
