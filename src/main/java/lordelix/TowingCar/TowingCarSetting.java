package lordelix.TowingCar;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of every towing car, changed with /TowingCar.
 */
public class TowingCarSetting {
	/** Half the size of the box searched for a load, and the base of the pickup distance limit. */
	public static double SearchRange = 2.0D;
	/** How strongly a carried load turns toward the direction of travel; a shorter base turns faster. */
	public static double WheelBase = 2.0D;
	/** Entity names (as EntityList gives them) that are never picked up. */
	public static List<String> pickUpIgnore = new ArrayList<String>();
}
