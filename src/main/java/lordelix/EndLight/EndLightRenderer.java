/*
 * Draws end-light tile entities on the client, using a single model instance created with the
 * renderer.
 */
package lordelix.EndLight;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class EndLightRenderer extends TileEntitySpecialRenderer
{
	private final EndLightModel model;

	public EndLightRenderer()
	{
		this.model = new EndLightModel();
	}

	@Override
	public void renderTileEntityAt(TileEntity tE, double x, double y, double z, float tick)
	{
		// Tile entities of any other type fall through without drawing anything.
		if (tE instanceof TileEndLight)
		{
			this.model.render((TileEndLight) tE, x, y, z);
		}
	}
}
