// Stand-in for Minecraft's CrashReportCategory: its sections are ignored.
package net.minecraft.crash;

public class CrashReportCategory {
	public void addCrashSection(String name, Object value) {
	}
}
