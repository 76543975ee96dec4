/*
 * Iron block with hardness 1 that is seen only through the TileAerodromeBeacon it creates for each
 * placed block. Because it reports itself as neither opaque nor a normal cube, the faces of
 * neighbouring blocks stay drawn around it.
 */
package lordelix.AerodromeBeacon;

import lordelix.ModLordeLix;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAerodromeBeacon extends BlockContainer
{
	public BlockAerodromeBeacon()
	{
		super(Material.iron);
		setCreativeTab(ModLordeLix.LordeLixTabs);
		setHardness(1.0F);
		setBlockTextureName("lordelix:" + "AerodromeBeacon");
		setBlockName("AerodromeBeacon");
	}

	@Override
	public TileEntity createNewTileEntity(World world, int metadata)
	{
		return new TileAerodromeBeacon();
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
