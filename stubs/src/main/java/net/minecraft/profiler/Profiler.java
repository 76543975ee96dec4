// Stand-in for Minecraft's Profiler: sections are ignored.
package net.minecraft.profiler;

public class Profiler {
	public void startSection(String name) {
	}

	public void endSection() {
	}
}
