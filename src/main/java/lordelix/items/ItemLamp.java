/*
 * Plain item with no behaviour of its own, placed in the mod's creative tab.
 */
package lordelix.items;

import lordelix.ModLordeLix;

import net.minecraft.item.Item;

public class ItemLamp extends Item {
	public ItemLamp() {
		super();
		setCreativeTab(ModLordeLix.LordeLixTabs);
		this.setTextureName("LordeLix:Lamp");
		this.setUnlocalizedName("APLLamp");
	}
}
