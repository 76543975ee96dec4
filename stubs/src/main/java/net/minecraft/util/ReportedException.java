// Stand-in for Minecraft's ReportedException.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
	public ReportedException(CrashReport report) {
		super(report.getDescription(), report.getCrashCause());
	}
}
