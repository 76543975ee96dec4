/*
 * Client renderer that hands each TileAerodromeBeacon and its render offset to one shared model,
 * skipping any other tile type.
 */
package lordelix.AerodromeBeacon;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class AerodromeBeaconRenderer extends TileEntitySpecialRenderer {

	/** single model instance shared by every rendered beacon */
	private final AerodromeBeaconModel model = new AerodromeBeaconModel();

	@Override
	public void renderTileEntityAt(TileEntity tE, double x, double y, double z, float tick) {
		if (tE instanceof TileAerodromeBeacon) {
			this.model.render((TileAerodromeBeacon) tE, x, y, z);
		}
	}
}
