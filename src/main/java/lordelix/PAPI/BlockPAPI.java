package lordelix.PAPI;

import lordelix.ModLordeLix;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Base of the four PAPI units; each subclass names itself and gives its tile the unit's mode.
 */
public abstract class BlockPAPI extends BlockContainer
{
	public BlockPAPI()
	{
		super(Material.iron);
		setCreativeTab(ModLordeLix.LordeLixTabs);
		setHardness(1.0F);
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

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The light's model turns to the placer's facing, kept as metadata 0..3.
		world.setBlockMetadataWithNotify(x, y, z, MathHelper.floor_double(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3, 2);
	}
}
