// Stand-in for Minecraft's Items: the vanilla items the recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item iron_ingot = new Item();
	public static final Item redstone = new Item();
	public static final Item glowstone_dust = new Item();
	public static final Item dye = new Item();
}
