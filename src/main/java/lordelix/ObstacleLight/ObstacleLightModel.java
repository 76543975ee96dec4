/*
 * Obstacle light model. LightModelBase has already placed and turned it, so this subclass only
 * binds the red texture and draws the lens at the brightness the tile gives.
 */
package lordelix.ObstacleLight;

import lordelix.LightModelBase;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class ObstacleLightModel extends LightModelBase
{
	@Override
	protected void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, int blockMeta, int playerAng)
	{
		// The red lamp shines at the blink cycle's current brightness, dark by day.
		FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureRed);
		// The cast requires that this model draw only TileObstacleLight tiles.
		render(((TileObstacleLight) tile).getLight(), modelLight);
	}
}
