/*
 * Plain holder for one named ILS position: coordinates, a heading in degrees and a free-text info
 * string.
 */
package lordelix;

public class ILSData{
	public double x,y,z;
	public double AngDeg;
	public String info;

	public ILSData(double importX, double importY, double importZ, double importAngDeg, String importInfo){
		x = importX;
		y = importY;
		z = importZ;
		AngDeg = importAngDeg;
		info = importInfo;
	}
}
