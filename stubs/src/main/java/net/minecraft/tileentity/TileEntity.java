// Stand-in for Minecraft's TileEntity, with the id mapping that saves and reloads it.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();
	protected World worldObj;
	public int xCoord, yCoord, zCoord;

	public static void addMapping(Class<? extends TileEntity> tileClass, String id) {
		if (nameToClassMap.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		nameToClassMap.put(id, tileClass);
		classToNameMap.put(tileClass, id);
	}

	public static TileEntity createAndLoadEntity(NBTTagCompound nbt) throws ReflectiveOperationException {
		// An unknown id throws here, where Minecraft logs it and returns null.
		TileEntity tile = nameToClassMap.get(nbt.getString("id")).newInstance();
		tile.readFromNBT(nbt);
		return tile;
	}

	public World getWorldObj() {
		return worldObj;
	}

	public void setWorldObj(World world) {
		this.worldObj = world;
	}

	public void updateEntity() {
	}

	public void writeToNBT(NBTTagCompound nbt) {
		String id = classToNameMap.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.setString("id", id);
		nbt.setInteger("x", xCoord);
		nbt.setInteger("y", yCoord);
		nbt.setInteger("z", zCoord);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		xCoord = nbt.getInteger("x");
		yCoord = nbt.getInteger("y");
		zCoord = nbt.getInteger("z");
	}

	public double getMaxRenderDistanceSquared() {
		return 4096.0D;
	}

	public int getBlockMetadata() {
		// Read from the world on each call, where Minecraft caches it.
		return worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
	}
}
