/*
 * BlockPAPI variant whose tiles are created in CR mode, with texture lordelix:PAPICR and block
 * name PAPICR set on construction.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPICR extends BlockPAPI
{
    public BlockPAPICR()
    {
        setBlockTextureName("lordelix:" + "PAPICR");
        setBlockName("PAPICR");
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata)
    {
        return new TilePAPI(TilePAPI.PAPIMode.CR);
    }
}
