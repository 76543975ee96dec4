/*
 * Rock block that replaces itself once placed: onBlockAdded writes newBlock at the same position,
 * so the placed block is only a step on the way.
 */
package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class VersionBlock extends Block {
	Block newBlock;
	public VersionBlock() {
		super(Material.rock);
	}

	public VersionBlock(Block newBlock) {
		super(Material.rock);
		this.newBlock = newBlock;
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		world.setBlock(x, y, z, this.newBlock);
	}
}
