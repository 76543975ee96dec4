// Stand-in for Minecraft's ResourceLocation: a domain (lower-cased) and a path under assets/.
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String domain, String path) {
		this.resourceDomain = domain.toLowerCase();
		this.resourcePath = path;
	}

	public String getResourcePath() {
		return resourcePath;
	}

	/** Where the resource lies on the class path. */
	public String getAssetPath() {
		return "/assets/" + resourceDomain + "/" + resourcePath;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return resourceDomain + ":" + resourcePath;
	}
}
