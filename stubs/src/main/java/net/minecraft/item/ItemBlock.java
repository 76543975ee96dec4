// Stand-in for Minecraft's ItemBlock: places its block against the clicked side.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		blockItems.put(block, this);
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Skips Minecraft's checks for an empty stack, edit rights and a free spot, and always
		// places.
		int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
		x += offsets[side][0];
		y += offsets[side][1];
		z += offsets[side][2];
		world.setBlock(x, y, z, field_150939_a);
		if (world.getBlock(x, y, z) == field_150939_a) field_150939_a.onBlockPlacedBy(world, x, y, z, player, stack);
		--stack.stackSize;
		return true;
	}
}
