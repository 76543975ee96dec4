/*
 * Registers the shaped crafting recipes. It looks up the mod's lamp, lens, car item and blocks by
 * registered name and passes them to GameRegistry.addRecipe, so registerRecipes must run after
 * those items and blocks are registered under ModLordeLix.MOD_ID.
 */
package lordelix;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Crafting recipes for every item and block a player makes. The "Aerodrome" block has none: it
 * only replaces itself with the beacon.
 */
public class APLRecipes {

	public void registerRecipes(){
		Item lamp = GameRegistry.findItem(ModLordeLix.MOD_ID, "itemLamp");
		Item lens = GameRegistry.findItem(ModLordeLix.MOD_ID, "itemLens");
		// Dye metadata 1 is red dye, shared by the lens and obstacle light recipes.
		ItemStack redDye = new ItemStack(Items.dye, 1, 1);

		// Each pattern row is a line of the grid, top to bottom, and a space is an empty slot;
		// each character after the rows maps to its ingredient. Here glass, glowstone dust and
		// redstone make two lamps.
		GameRegistry.addRecipe(new ItemStack(lamp, 2), " G ", "GDG", " R ", 'G', Blocks.glass, 'D', Items.glowstone_dust, 'R', Items.redstone);
		GameRegistry.addRecipe(new ItemStack(lens, 2), "G", "D", 'G', Blocks.glass, 'D', redDye);
		GameRegistry.addRecipe(new ItemStack(GameRegistry.findItem(ModLordeLix.MOD_ID, "itemTowingCar"), 1), "L  ", "III", "I I", 'L', lamp, 'I', Items.iron_ingot);

		GameRegistry.addRecipe(new ItemStack(block("AerodromeBeacon"), 1), "NLN", " I ", " I ", 'N', lens, 'L', lamp, 'I', Items.iron_ingot);
		GameRegistry.addRecipe(new ItemStack(block("CenterLineLight"), 4), "L", "I", 'L', lamp, 'I', Items.iron_ingot);
		GameRegistry.addRecipe(new ItemStack(block("EndLight"), 4), "N", "L", "I", 'N', lens, 'L', lamp, 'I', Items.iron_ingot);
		GameRegistry.addRecipe(new ItemStack(block("ObstacleLight"), 1), "D", "L", "I", 'D', redDye, 'L', lamp, 'I', Items.iron_ingot);
		GameRegistry.addRecipe(new ItemStack(block("VORDME"), 1), " I ", "IRI", "III", 'I', Items.iron_ingot, 'R', Items.redstone);

		// The four PAPI units come from one recipe; each crafts into the next, L -> LC -> CR -> R -> L.
		GameRegistry.addRecipe(new ItemStack(block("PAPIL"), 1), "NLN", "III", 'N', lens, 'L', lamp, 'I', Items.iron_ingot);
		// Each of these one-slot recipes uses up a unit and gives the next, so four recrafts bring
		// a player back to PAPIL.
		GameRegistry.addRecipe(new ItemStack(block("PAPILC"), 1), "P", 'P', block("PAPIL"));
		GameRegistry.addRecipe(new ItemStack(block("PAPICR"), 1), "P", 'P', block("PAPILC"));
		GameRegistry.addRecipe(new ItemStack(block("PAPIR"), 1), "P", 'P', block("PAPICR"));
		GameRegistry.addRecipe(new ItemStack(block("PAPIL"), 1), "P", 'P', block("PAPIR"));
	}

	/**
	 * Looks up one of the mod's blocks by its registered name.
	 */
	private static Block block(String name){
		return GameRegistry.findBlock(ModLordeLix.MOD_ID, name);
	}
}
