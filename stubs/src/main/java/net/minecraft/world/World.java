// Stand-in for Minecraft's World: blocks with metadata and tile entities, entities, time and a tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World {
	public final boolean isRemote;
	public final Profiler theProfiler = new Profiler();
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	public final List<TileEntity> loadedTileEntityList = new ArrayList<TileEntity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	private long worldTime;

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean setBlock(int x, int y, int z, Block block) {
		return setBlock(x, y, z, block, 0, 3);
	}

	/**
	 * Any coordinates are accepted and true is always returned; the same block and metadata set
	 * again still makes a new tile entity, where Minecraft returns false.
	 */
	public boolean setBlock(int x, int y, int z, Block block, int meta, int flags) {
		List<Integer> pos = Arrays.asList(x, y, z);
		loadedTileEntityList.remove(tileEntities.remove(pos));
		blocks.put(pos, block);
		metadata.put(pos, meta);
		if (!isRemote) block.onBlockAdded(this, x, y, z);
		if (blocks.get(pos) == block && block instanceof BlockContainer) {
			TileEntity tile = ((BlockContainer) block).createNewTileEntity(this, meta);
			tile.setWorldObj(this);
			tile.xCoord = x;
			tile.yCoord = y;
			tile.zCoord = z;
			tileEntities.put(pos, tile);
			loadedTileEntityList.add(tile);
		}
		return true;
	}

	public Block getBlock(int x, int y, int z) {
		// An empty spot gives null in this stub, where Minecraft gives Blocks.air.
		return blocks.get(Arrays.asList(x, y, z));
	}

	public int getBlockMetadata(int x, int y, int z) {
		Integer meta = metadata.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	/**
	 * Flags are ignored, so no neighbor update or client notice follows, unlike Minecraft.
	 */
	public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags) {
		metadata.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public TileEntity getTileEntity(int x, int y, int z) {
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public boolean spawnEntityInWorld(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : loadedEntityList) {
			if (entity != excluded && entity.boundingBox.intersectsWith(box)) found.add(entity);
		}
		return found;
	}

	/** The collision boxes of the blocks that the box touches; every block is a full cube here. */
	public List func_147461_a(AxisAlignedBB box) {
		List<AxisAlignedBB> found = new ArrayList<AxisAlignedBB>();
		for (List<Integer> pos : blocks.keySet()) {
			AxisAlignedBB cube = AxisAlignedBB.getBoundingBox(pos.get(0), pos.get(1), pos.get(2), pos.get(0) + 1, pos.get(1) + 1, pos.get(2) + 1);
			if (cube.intersectsWith(box)) found.add(cube);
		}
		return found;
	}

	public void setWorldTime(long time) {
		this.worldTime = time;
	}

	/** 1 at noon, 0 at midnight, 0.5 at sunrise and sunset. */
	public float getSunBrightnessFactor(float partialTicks) {
		// Rain and thunder do not dim this, as they do in Minecraft.
		float dayPart = ((worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (dayPart < 0.0F) ++dayPart;
		float angle = dayPart + (1.0F - (float) ((Math.cos(dayPart * Math.PI) + 1.0D) / 2.0D) - dayPart) / 3.0F;
		float dark = 1.0F - ((float) Math.cos(angle * Math.PI * 2.0D) * 2.0F + 0.5F);
		return 1.0F - Math.max(0.0F, Math.min(1.0F, dark));
	}

	/** One game tick: every entity (a rider after its own update is placed by its mount), then every tile entity. */
	public void updateEntities() {
		for (Entity entity : new ArrayList<Entity>(loadedEntityList)) {
			entity.onUpdate();
			if (entity.ridingEntity != null) entity.ridingEntity.updateRiderPosition();
			if (entity.isDead) loadedEntityList.remove(entity);
		}
		for (TileEntity tile : new ArrayList<TileEntity>(loadedTileEntityList)) tile.updateEntity();
	}
}
