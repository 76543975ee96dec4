/*
 * VOR/DME block with hardness 1. It creates a TileVORDME for each placed block and is drawn only
 * by that tile's renderer, not as a normal cube.
 */
package lordelix.VORDME;

import lordelix.ModLordeLix;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockVORDME extends BlockContainer
{
	public BlockVORDME()
	{
		super(Material.iron);
		setCreativeTab(ModLordeLix.LordeLixTabs);
		setHardness(1.0F);
		setBlockTextureName("lordelix:" + "VORDME");
		setBlockName("VORDME");
	}

	@Override
	public TileEntity createNewTileEntity(World world, int metadata)
	{
		return new TileVORDME();
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public int getRenderType()
	{
		// Drawn by the tile's renderer only.
		return -1;
	}
}
