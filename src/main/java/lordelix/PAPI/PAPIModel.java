/*
 * PAPI model. It picks the white or red texture from the viewer's elevation angle above the unit,
 * compared against the switch angle of that unit's mode, and draws the lens at full brightness.
 */
package lordelix.PAPI;

import lordelix.LightModelBase;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class PAPIModel extends LightModelBase
{
	@Override
	protected void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, int blockMeta, int playerAng)
	{
		// White when the viewer sees the unit from above its switch angle, red from below.
		double dx = player.posX - (tile.xCoord + 0.5D);
		double dz = player.posZ - (tile.zCoord + 0.5D);
		// For a viewer 10 blocks away horizontally and 1 block up, atan2(1, 10) is about 0.0997
		// rad, roughly 5.7 degrees.
		double elevation = Math.atan2(player.posY - tile.yCoord, Math.sqrt(dx * dx + dz * dz));
		// The mode's angle is compared directly with this radian value.
		boolean white = elevation > ((TilePAPI) tile).mode.getColorSwitchAngBase();
		FMLClientHandler.instance().getClient().renderEngine.bindTexture(white ? textureWhite : textureRed);
		render(255, modelLight);
	}
}
