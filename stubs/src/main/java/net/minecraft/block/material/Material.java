// Stand-in for Minecraft's Material: the few materials used.
package net.minecraft.block.material;

public class Material {
	public static final Material rock = new Material();
	public static final Material iron = new Material();
	public static final Material glass = new Material();
}
