/*
 * Overrides LightModelBase's renderLight step to draw the centre line light's white lens, either
 * once and enlarged when it is dark and the player is beyond 8 blocks, or as two close copies
 * facing opposite ways.
 */
package lordelix.CenterLineLight;

import lordelix.LightModelBase;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class CenterLineLightModel extends LightModelBase {

	@Override
	protected void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, int blockMeta, int playerAng) {
		if (dist > 8 && worldLight < 0.5) {
			// A third of the distance, so 24 blocks draws the lens 8 times larger; the inverse
			// scale afterwards undoes it exactly.
			dist = dist / 3;
			double inverseScale = 1 / dist;
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
			GL11.glScaled(dist, dist, dist);
			render(255, modelLight);
			GL11.glScaled(inverseScale, inverseScale, inverseScale);
		} else {
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureWhite);
			// Each copy sits 0.1 forward along its own z axis, the second after a half turn, so
			// the lens shows from both directions; the final turn and shift are left applied.
			GL11.glTranslated(0, 0, 0.1);
			render(255, modelLight);
			GL11.glTranslated(0, 0, -0.1);
			GL11.glRotated(180, 0, 1, 0);
			GL11.glTranslated(0, 0, 0.1);
			render(255, modelLight);
		}
	}
}
