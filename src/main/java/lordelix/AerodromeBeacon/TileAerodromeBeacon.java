/*
 * Beacon tile whose light angle decreases by 3.6 degrees per update while the sun brightness
 * factor is below 0.5 and resets to zero otherwise. The NBT methods only call the base class, so
 * the angle is not saved.
 */
package lordelix.AerodromeBeacon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileAerodromeBeacon extends TileEntity {

	double lightAng = 0;

	@Override
	public void updateEntity() {
		if (getWorldObj().getSunBrightnessFactor(1.0F) < 0.5) {
			// At 3.6 degrees per update the light makes one full turn every 100 updates.
			lightAng -= 3.6;
		} else {
			lightAng = 0;
		}
	}

	/**
	 * get Light rotation angle.
	 */
	public double getLightAng() {
		return lightAng;
	}

	/**
	 * for render
	 */
	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared() {
		// Double.MAX_VALUE keeps the beacon from being culled at any distance.
		return Double.MAX_VALUE;
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt) {
		super.writeToNBT(nbt);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt) {
		super.readFromNBT(nbt);
	}

}
