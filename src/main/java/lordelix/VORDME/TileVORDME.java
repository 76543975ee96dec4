/*
 * VOR/DME tile, kept rendered at any distance through an unbounded squared limit.
 */
package lordelix.VORDME;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;

public class TileVORDME extends TileEntity
{
	@Override
	@SideOnly(Side.CLIENT)
	public double getMaxRenderDistanceSquared()
	{
		return Double.MAX_VALUE;
	}
}
