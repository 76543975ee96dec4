package lordelix.EndLight;

import lordelix.LightModelBase;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EndLightModel extends LightModelBase
{
	public EndLightModel()
	{
	}

	@Override
	protected void renderLight(EntityPlayer player, TileEntity te, double distToPlayer, float worldLight, int blockMeta, int playerAng)
	{
		// Lights are scaled up only when the player is farther than 8 blocks and worldLight is
		// below 0.5. Otherwise the fixed three-lamp layout below is drawn.
		if ((distToPlayer > 8) && (worldLight < 0.5D))
		{
			// Far away at night: scale the light up so it stays visible
			distToPlayer /= 3;
			// The inverse scale undoes the enlargement after drawing. For example, 24 blocks gives
			// a scale of 8, then 1/8.
			double inverseScale = 1 / distToPlayer;
			// Green shows only when the player faces the way the block was placed, and red only when
			// facing the opposite way. The other two directions draw nothing.
			if (blockMeta == playerAng)
			{
				FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureGreen);
				GL11.glScaled(distToPlayer, distToPlayer, distToPlayer);
				this.render(255, modelLight);
				GL11.glScaled(inverseScale, inverseScale, inverseScale);

			}
			else if ((blockMeta + 2) % 4 == playerAng)
			{
				GL11.glRotated(180.0D, 0.0D, 1.0D, 0.0D);
				FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureRed);
				GL11.glScaled(distToPlayer, distToPlayer, distToPlayer);
				this.render(255, modelLight);
				GL11.glScaled(inverseScale, inverseScale, inverseScale);
			}
		}
		else
		{
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureGreen);
			// The two green lamps sit at x ±0.1, z 0.07. The three translations add up to zero, so
			// the origin is restored before the red lamp.
			GL11.glTranslated(0.1D, 0.0D, 0.07D);
			this.render(255, modelLight);
			GL11.glTranslated(-0.2D, 0.0D, 0.0D);
			this.render(255, modelLight);
			GL11.glTranslated(0.1D, 0.0D, -0.07D);

			GL11.glRotated(180.0D, 0.0D, 1.0D, 0.0D);
			GL11.glTranslated(0, 0, 0.1);
			FMLClientHandler.instance().getClient().renderEngine.bindTexture(textureRed);
			this.render(255, modelLight);
		}
	}
}
