package lordelix.TowingCar;

import lordelix.ModLordeLix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTowingCar extends Item
{
	public ItemTowingCar()
	{
		super();
		setCreativeTab(ModLordeLix.LordeLixTabs);
		this.setTextureName("LordeLix:TowingCar");
		this.setUnlocalizedName("TowingCar");
	}

	/**
	 * Places a car on top of the clicked block, facing the way the player looks, and uses up the
	 * item. The server spawns it; the client only reports the use.
	 */
	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.isRemote)
		{
			EntityTowingCar car = new EntityTowingCar(world, x + 0.5D, y + 1.0D, z + 0.5D);
			car.rotationYaw = player.rotationYaw;
			world.spawnEntityInWorld(car);
			--stack.stackSize;
		}
		return true;
	}
}
