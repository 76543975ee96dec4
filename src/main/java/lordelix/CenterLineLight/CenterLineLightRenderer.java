/*
 * Client-only renderer that passes each TileCenterLineLight and its render offset to one shared
 * CenterLineLightModel and ignores other tile types.
 */
package lordelix.CenterLineLight;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class CenterLineLightRenderer extends TileEntitySpecialRenderer {

	/** single model instance shared by every rendered light */
	private final CenterLineLightModel model = new CenterLineLightModel();

	@Override
	public void renderTileEntityAt(TileEntity tE, double x, double y, double z, float tick) {
		if (tE instanceof TileCenterLineLight) {
			model.render((TileCenterLineLight) tE, x, y, z);
		}
	}

}
