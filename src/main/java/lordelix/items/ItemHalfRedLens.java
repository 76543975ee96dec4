/*
 * Plain item placed in the mod's creative tab, with the Lens texture and the APLLens unlocalized
 * name.
 */
package lordelix.items;

import lordelix.ModLordeLix;

import net.minecraft.item.Item;

public class ItemHalfRedLens extends Item {
	public ItemHalfRedLens() {
		super();
		setCreativeTab(ModLordeLix.LordeLixTabs);
		this.setTextureName("LordeLix:Lens");
		this.setUnlocalizedName("APLLens");
	}
}
