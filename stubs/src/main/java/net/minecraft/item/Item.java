// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	/**
	 * This map is filled as each ItemBlock is built, not at registration as in Minecraft.
	 */
	static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	public String unlocalizedName;
	public String iconString;
	public CreativeTabs tabToDisplayOn;

	public static Item getItemFromBlock(Block block) {
		return blockItems.get(block);
	}

	public Item setCreativeTab(CreativeTabs tab) {
		this.tabToDisplayOn = tab;
		return this;
	}

	public Item setTextureName(String name) {
		this.iconString = name;
		return this;
	}

	public Item setUnlocalizedName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
