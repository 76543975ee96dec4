/*
 * Client-only renderer that passes each TilePAPI and its render offsets to one shared PAPIModel;
 * tiles of any other type are skipped, so the cast never fails.
 */
package lordelix.PAPI;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class PAPIRenderer extends TileEntitySpecialRenderer
{
    private final PAPIModel model;

    public PAPIRenderer()
    {
        model = new PAPIModel();
    }
    @Override
    public void renderTileEntityAt(TileEntity tE, double x, double y, double z, float tick)
    {
        if(tE instanceof TilePAPI)
        {
            model.render((TilePAPI)tE, x, y, z);
        }
    }
}
