/*
 * BlockPAPI variant whose tiles are created in R mode, with texture lordelix:PAPIR and block name
 * PAPIR set on construction.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPIR extends BlockPAPI
{
    public BlockPAPIR()
    {
        setBlockTextureName("lordelix:" + "PAPIR");
        setBlockName("PAPIR");
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata)
    {
        return new TilePAPI(TilePAPI.PAPIMode.R);
    }
}
