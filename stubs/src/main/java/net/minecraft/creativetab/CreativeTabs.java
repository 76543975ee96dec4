// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String tabLabel;

	/**
	 * Registers no tab, unlike vanilla.
	 */
	public CreativeTabs(String label) {
		this.tabLabel = label;
	}

	public abstract Item getTabIconItem();
}
