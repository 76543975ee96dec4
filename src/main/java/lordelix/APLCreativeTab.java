/*
 * Creative tab for the mod whose icon is the end light block and whose label is a fixed English
 * string rather than a translation key.
 */
package lordelix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class APLCreativeTab extends CreativeTabs{

	public APLCreativeTab(String label) {
		super(label);
	}

	@SideOnly(Side.CLIENT)
	public Item getTabIconItem(){
		return Item.getItemFromBlock(ModLordeLix.blockEndLight);
	}

	@SideOnly(Side.CLIENT)
	public String getTranslatedTabLabel(){
		return "AirPort Lighting Mod";
	}
}
