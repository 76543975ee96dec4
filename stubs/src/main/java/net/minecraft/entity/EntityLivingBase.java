// Stand-in for Minecraft's EntityLivingBase: the movement input.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float moveStrafing;
	public float moveForward;

	public EntityLivingBase(World world) {
		super(world);
	}
}
