// Stand-in for Minecraft's CrashReport.
package net.minecraft.crash;

public class CrashReport {
	private final String description;
	private final Throwable cause;

	public CrashReport(String description, Throwable cause) {
		this.description = description;
		this.cause = cause;
	}

	public static CrashReport makeCrashReport(Throwable cause, String description) {
		return new CrashReport(description, cause);
	}

	public CrashReportCategory makeCategory(String name) {
		// Unlike vanilla, the report keeps no categories.
		return new CrashReportCategory();
	}

	public String getDescription() {
		return description;
	}

	public Throwable getCrashCause() {
		return cause;
	}
}
