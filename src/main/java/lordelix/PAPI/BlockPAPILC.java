/*
 * BlockPAPI variant whose tiles are created in LC mode, with texture lordelix:PAPILC and block
 * name PAPILC set on construction.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPILC extends BlockPAPI
{
    public BlockPAPILC()
    {
        setBlockTextureName("lordelix:" + "PAPILC");
        setBlockName("PAPILC");
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata)
    {
        return new TilePAPI(TilePAPI.PAPIMode.LC);
    }
}
