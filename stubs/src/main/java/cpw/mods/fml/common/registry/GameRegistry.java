// Stand-in for FML's GameRegistry: maps of blocks, items, tile entities and shaped recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static final Map<String, Block> blocks = new HashMap<String, Block>();
	private static final Map<String, Item> items = new HashMap<String, Item>();
	/** Each recipe's output with the ingredient of every filled grid slot (null where a key had no ingredient). */
	public static final Map<ItemStack, List<ItemStack>> recipes = new LinkedHashMap<ItemStack, List<ItemStack>>();

	public static Block registerBlock(Block block, String name) {
		registerItem(new ItemBlock(block), name);
		blocks.put(Loader.activeModId + ":" + name, block);
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(Loader.activeModId + ":" + name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.addMapping(tileEntityClass, id);
	}

	public static Block findBlock(String modId, String name) {
		return blocks.get(modId + ":" + name);
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	/**
	 * Only records the grid and registers no crafting recipe; unlike vanilla, rows passed as one
	 * String array are not read.
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		int i = 0;
		List<String> rows = new ArrayList<String>();
		while (params[i] instanceof String) rows.add((String) params[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2) {
			Object in = params[i + 1];
			keys.put((Character) params[i], in instanceof Item ? new ItemStack((Item) in, 1)
					: in instanceof Block ? new ItemStack((Block) in, 1) : in instanceof ItemStack ? (ItemStack) in : null);
		}
		List<ItemStack> grid = new ArrayList<ItemStack>();
		for (String row : rows) {
			for (char c : row.toCharArray()) {
				// Spaces are dropped, so unlike a vanilla shaped recipe the grid keeps no empty
				// slots or shape.
				if (c != ' ') grid.add(keys.get(c));
			}
		}
		recipes.put(output, grid);
	}
}
