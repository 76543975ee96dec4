/*
 * Draws each TileObstacleLight by passing it and its render offsets to one ObstacleLightModel
 * shared by this renderer.
 */
package lordelix.ObstacleLight;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ObstacleLightRenderer extends TileEntitySpecialRenderer
{
    private final ObstacleLightModel model;

    public ObstacleLightRenderer()
    {
        model = new ObstacleLightModel();
    }
    @Override
    public void renderTileEntityAt(TileEntity tE, double x, double y, double z, float tick)
    {
        // Other tile types are skipped rather than cast.
        if(tE instanceof TileObstacleLight)
        {
            model.render((TileObstacleLight)tE, x, y, z);
        }
    }
}
