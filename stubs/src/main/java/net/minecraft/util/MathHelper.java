// Stand-in for Minecraft's MathHelper.
package net.minecraft.util;

public class MathHelper {
	public static float sqrt_double(double value) {
		return (float) Math.sqrt(value);
	}

	public static int floor_double(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static double wrapAngleTo180_double(double angle) {
		angle %= 360.0D;
		if (angle >= 180.0D) angle -= 360.0D;
		if (angle < -180.0D) angle += 360.0D;
		return angle;
	}
}
