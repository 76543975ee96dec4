// Stand-in for Minecraft's Blocks: the vanilla blocks the recipes use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block glass = new Block(Material.glass);
}
