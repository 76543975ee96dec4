package lordelix.TowingCar;

/**
 * State of the car's gate and lift. The id is saved in the entity's NBT.
 */
public enum GateMode {
	Closed(0),
	Opening(1),
	Opened(2),
	Closing(3),
	LiftUp(4),
	CanRun(5),
	LiftDown(6);

	public final int modeID;

	GateMode(int modeID) {
		this.modeID = modeID;
	}

	public static GateMode getModeFromNum(int num) {
		for (GateMode mode : values()) {
			if (mode.modeID == num) return mode;
		}
		return Closed;
	}
}
