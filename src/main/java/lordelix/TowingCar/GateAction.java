package lordelix.TowingCar;

/**
 * The driver's request to the gate. The id travels through data-watcher slot 11 and the entity's
 * NBT, where 0 means no request.
 */
public enum GateAction {
	NON(0),
	GateOpen(1),
	GateClose(2),
	PickUp(3),
	Release(4);

	public final int modeID;

	GateAction(int modeID) {
		this.modeID = modeID;
	}

	public static GateAction getModeFromNum(int num) {
		for (GateAction action : values()) {
			if (action.modeID == num) return action;
		}
		return NON;
	}
}
