// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
	public final Material blockMaterial;
	public String unlocalizedName;
	public String textureName;
	public CreativeTabs creativeTab;
	public float blockHardness;

	public Block(Material material) {
		this.blockMaterial = material;
	}

	public Block setBlockName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block setBlockTextureName(String name) {
		this.textureName = name;
		return this;
	}

	public Block setCreativeTab(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	/**
	 * Leaves resistance alone; vanilla raises it to at least five times the hardness.
	 */
	public Block setHardness(float hardness) {
		this.blockHardness = hardness;
		return this;
	}

	public void onBlockAdded(World world, int x, int y, int z) {
	}

	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public boolean isOpaqueCube() {
		return true;
	}

	public boolean renderAsNormalBlock() {
		return true;
	}

	public int getRenderType() {
		return 0;
	}
}
