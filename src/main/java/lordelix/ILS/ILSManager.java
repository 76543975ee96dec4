/*
 * Keeps the shared static state of the ILS approach aid. This covers the enable flags, the runway
 * centre point, the runway heading in degrees and radians, and the glide angle that APMConfig
 * sets. setPosAndAng(player) snaps the player's position to half blocks and the yaw to 45-degree
 * steps before storing them. ILSReceiverGui reads all of this state each frame.
 */
package lordelix.ILS;

import lordelix.ILSData;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;

public class ILSManager
{
	public static boolean enabled = false;
	public static boolean force = false;

	public static double centerX = 0.50D;
	public static double centerY = 65.62D;
	public static double centerZ = 0.50D;
	public static double ilsAngDeg = 0.0D;

	public static double ilsAngRad = 0.0D;

	public static boolean approaching = false;

	public static double ilsApproachAngDeg = 5D;

	/**
	 * This is 5 degrees in radians, matching ilsApproachAngDeg until APMConfig overwrites both.
	 */
	public static double ilsApproachAngRad = 0.0873D;

	public static HashMap<String, ILSData> centerList = new HashMap<>();

	public static void setPosAndAng(EntityPlayer player)
	{
		setPosAndAng(floor_double_05(player.posX), floor_double_05(player.posY), floor_double_05(player.posZ), floor_double_45(player.rotationYaw));
	}

	public static void setPosAndAng(double x, double y, double z, double ang)
	{
		centerX = x;
		centerY = y;
		centerZ = z;
		ilsAngDeg = ang;
		// The radian copy is recomputed whenever the heading changes, because the GUI's position
		// maths uses radians.
		ilsAngRad = Math.toRadians(ilsAngDeg);
	}

	public static double floor_double_05(double value)
	{
		// Truncates toward zero to a multiple of 0.5. For example, 10.7 becomes 21.4, then 21,
		// then 10.5, and -10.7 becomes -10.5.
		return ((int) (value / 0.5)) / 2.0D;
	}

	// Rounds an angle to the nearest multiple of 45 degrees
	public static double floor_double_45(double value)
	{
		// The remainder keeps the sign of its operand: 350 gives 360 % 360 = 0, but -100 gives
		// -90, not 270.
		return (Math.floor((value + 22.5) / 45.0)) * 45.0 % 360.0;
	}
}
