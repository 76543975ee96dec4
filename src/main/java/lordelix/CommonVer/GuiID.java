package lordelix.CommonVer;

/**
 * Ids of the mod's screens, as passed to EntityPlayer.openGui and ModAirPortGuiHandler.
 */
public enum GuiID {
	TowingCarDriver(0);

	private final int id;

	GuiID(int id){
		this.id = id;
	}

	public int getID(){
		return id;
	}
}
