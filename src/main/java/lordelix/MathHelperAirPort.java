package lordelix;

public class MathHelperAirPort {

	/**
	 * The angle brought into -PI..PI, as MathHelper.wrapAngleTo180_double does in degrees.
	 */
	public static double wrapAngleToPI_double(double rad){
		rad %= 2.0D * Math.PI;
		if(rad >= Math.PI) rad -= 2.0D * Math.PI;
		if(rad < -Math.PI) rad += 2.0D * Math.PI;
		return rad;
	}
}
