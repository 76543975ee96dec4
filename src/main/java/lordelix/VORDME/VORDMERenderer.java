/*
 * Tile entity renderer that owns one VORDMEModel and passes each TileVORDME to it with the render
 * offsets; other tile entity types are skipped.
 */
package lordelix.VORDME;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class VORDMERenderer extends TileEntitySpecialRenderer {
	private final VORDMEModel model;

	public VORDMERenderer() {
		this.model = new VORDMEModel();
	}

	public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		if(tileEntity instanceof TileVORDME){
			this.model.render((TileVORDME)tileEntity, x, y, z);
		}

	}
}
