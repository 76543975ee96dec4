// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public World worldObj;
	public double prevPosX, prevPosY, prevPosZ;
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
	public float yOffset, ySize, stepHeight, fallDistance;
	public float width = 0.6F;
	public float height = 1.8F;
	public boolean onGround, isCollidedHorizontally, isCollidedVertically, isCollided, isDead;
	public boolean field_70135_K = true;
	public Entity riddenByEntity, ridingEntity;
	protected DataWatcher dataWatcher = new DataWatcher();
	/**
	 * Held in a field, not in a data watcher flag as in vanilla.
	 */
	private boolean invisible;

	public Entity(World world) {
		this.worldObj = world;
		setPosition(0, 0, 0);
		// Unlike vanilla, no watcher values are added before entityInit, so ids 0 and 1 are free
		// to subclasses.
		entityInit();
	}

	protected abstract void entityInit();

	protected abstract void readEntityFromNBT(NBTTagCompound nbt);

	protected abstract void writeEntityToNBT(NBTTagCompound nbt);

	public void writeToNBT(NBTTagCompound nbt) {
		// Writes only the subclass data; vanilla also saves position, motion and rotation.
		writeEntityToNBT(nbt);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		readEntityFromNBT(nbt);
	}

	public DataWatcher getDataWatcher() {
		return dataWatcher;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
		setPosition(posX, posY, posZ);
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		double half = width / 2.0F;
		double bottom = y - yOffset + ySize;
		boundingBox.setBounds(x - half, bottom, z - half, x + half, bottom + height, z + half);
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		prevPosX = x;
		prevPosY = y + yOffset;
		prevPosZ = z;
		rotationYaw = yaw;
		rotationPitch = pitch;
		setPosition(x, y + yOffset, z);
	}

	public void setAngles(float yaw, float pitch) {
		rotationYaw += yaw * 0.15F;
		rotationPitch = Math.max(-90.0F, Math.min(90.0F, rotationPitch - pitch * 0.15F));
	}

	public void setDead() {
		isDead = true;
	}

	public double getDistanceSq(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}

	public double getYOffset() {
		return yOffset;
	}

	public double getMountedYOffset() {
		return height * 0.75D;
	}

	public void mountEntity(Entity entity) {
		if (ridingEntity != null) {
			if (entity == null) setLocationAndAngles(ridingEntity.posX, ridingEntity.boundingBox.minY + ridingEntity.height, ridingEntity.posZ, rotationYaw, rotationPitch);
			ridingEntity.riddenByEntity = null;
		}
		ridingEntity = entity;
		if (entity != null) entity.riddenByEntity = this;
	}

	public void updateRiderPosition() {
		if (riddenByEntity != null) riddenByEntity.setPosition(posX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ);
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
	}

	public void moveEntity(double dx, double dy, double dz) {
		// Moves with no collision or step checks, unlike vanilla.
		boundingBox.offset(dx, dy, dz);
		posX = (boundingBox.minX + boundingBox.maxX) / 2.0D;
		posY = boundingBox.minY + yOffset - ySize;
		posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
	}

	protected void updateFallState(double dy, boolean onGround) {
		// Calls no fall handler on landing, unlike vanilla, so landing deals no damage.
		if (onGround) fallDistance = 0.0F;
		else if (dy < 0.0D) fallDistance -= dy;
	}

	protected void func_145775_I() {
	}

	public void addEntityCrashInfo(CrashReportCategory category) {
		category.addCrashSection("Entity Type", getClass().getName());
	}

	public boolean interactFirst(EntityPlayer player) {
		return false;
	}

	public boolean isEntityInvulnerable() {
		return false;
	}

	protected void setBeenAttacked() {
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		if (!isEntityInvulnerable()) setBeenAttacked();
		return false;
	}

	public boolean canBeCollidedWith() {
		return false;
	}

	public float getCollisionBorderSize() {
		return 0.1F;
	}
}
