/*
 * Data watcher slot ids that the driver screen uses for the towing car's flags.
 */
package lordelix.TowingCar;

public class TowingDataFlag {
	static final int GuiOpen = 10;
	static final int GateMode = 11;
	static final int Brake = 12;
	static final int Dismount = 13;
}
