/*
 * BlockPAPI variant whose tiles are created in L mode, with texture lordelix:PAPIL and block name
 * PAPIL set on construction.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPIL extends BlockPAPI
{
    public BlockPAPIL()
    {
        setBlockTextureName("lordelix:" + "PAPIL");
        setBlockName("PAPIL");
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata)
    {
        return new TilePAPI(TilePAPI.PAPIMode.L);
    }
}
