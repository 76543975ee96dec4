// Stand-in for Minecraft's AxisAlignedBB: box arithmetic and the per-axis clipping of a move.
package net.minecraft.util;

public class AxisAlignedBB {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		setBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public AxisAlignedBB setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		return this;
	}

	public void setBB(AxisAlignedBB other) {
		setBounds(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
	}

	public AxisAlignedBB copy() {
		return getBoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** This box stretched to cover a move by the given amounts. */
	public AxisAlignedBB addCoord(double x, double y, double z) {
		return getBoundingBox(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
				maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	public AxisAlignedBB offset(double x, double y, double z) {
		return setBounds(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean intersectsWith(AxisAlignedBB other) {
		return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
	}

	/** How far the moving box may go along an axis before it meets this one. */
	private static double clip(double move, double movingMin, double movingMax, double min, double max) {
		if (move > 0.0D && movingMax <= min) move = Math.min(move, min - movingMax);
		if (move < 0.0D && movingMin >= max) move = Math.max(move, max - movingMin);
		return move;
	}

	public double calculateXOffset(AxisAlignedBB moving, double dx) {
		return moving.maxY > minY && moving.minY < maxY && moving.maxZ > minZ && moving.minZ < maxZ ? clip(dx, moving.minX, moving.maxX, minX, maxX) : dx;
	}

	public double calculateYOffset(AxisAlignedBB moving, double dy) {
		return moving.maxX > minX && moving.minX < maxX && moving.maxZ > minZ && moving.minZ < maxZ ? clip(dy, moving.minY, moving.maxY, minY, maxY) : dy;
	}

	public double calculateZOffset(AxisAlignedBB moving, double dz) {
		return moving.maxX > minX && moving.minX < maxX && moving.maxY > minY && moving.minY < maxY ? clip(dz, moving.minZ, moving.maxZ, minZ, maxZ) : dz;
	}
}
