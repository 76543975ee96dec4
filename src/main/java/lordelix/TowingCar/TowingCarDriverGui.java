/*
 * Screen shown while the player rides a towing car: it keeps the mouse grabbed so the view still
 * turns, draws a key legend, and turns key presses into values on the car's data watcher.
 * updateScreen runs each tick to apply mouse look, set the brake flag from the held brake key and
 * copy movement key states to their bindings. keyTyped handles single presses, and onGuiClosed
 * resets the brake and records whether sneak was held. The car is taken from player.ridingEntity
 * in the constructor, so the screen has to be opened after the player mounts.
 */
package lordelix.TowingCar;

import lordelix.Config.APMKeyConfig;
import lordelix.gui.ContainerAirPort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class TowingCarDriverGui extends GuiContainer
{
	/**
	 * Set only when the player was riding an EntityTowingCar at construction; every handler below
	 * writes to this car's data watcher.
	 */
	private EntityTowingCar towingCar;
	private EntityPlayer player;

	public TowingCarDriverGui() {
		super(new ContainerAirPort());
		this.allowUserInput = true;
	}

	public TowingCarDriverGui(EntityPlayer player) {
		super(new ContainerAirPort());
		this.player = player;
		if (player.ridingEntity instanceof EntityTowingCar) {
			this.towingCar = (EntityTowingCar) player.ridingEntity;
			// Aligning the rider's yaw with the car makes the view start out facing the car's
			// heading.
			player.rotationYaw = this.towingCar.rotationYaw;
		}

		this.allowUserInput = true;
	}

	@Override
	public void initGui() {
		// With the cursor grabbed rather than shown, updateScreen can read raw mouse deltas for
		// looking around, just as outside a screen.
		this.mc.mouseHelper.grabMouseCursor();
	}

	@Override
	public void drawWorldBackground(int tint) {
		// With a world loaded, the backdrop is only a fixed-colour rectangle at the lower right,
		// 90 wide and 130 tall, from width-100 to width-10 and height-170 to height-40; without a
		// world the standard background is drawn.
		if (this.mc.theWorld != null) {
			this.drawGradientRect(width-100, height-170, width-10, height-40, -804253680, -804253680);
		} else {
			this.drawBackground(tint);
		}
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		// Legend lines sit at x = width-95 inside that rectangle, 10 pixels apart, with gaps at
		// height-130 and height-80 splitting the groups. Key names are looked up on every frame,
		// so a rebinding shows at once.
		GameSettings gamesettings = Minecraft.getMinecraft().gameSettings;
		this.fontRendererObj.drawString("Move       : "+Keyboard.getKeyName(gamesettings.keyBindForward.getKeyCode())+", "+Keyboard.getKeyName(gamesettings.keyBindBack.getKeyCode()), width-95, height-160, -1, false);
		this.fontRendererObj.drawString("Strafing    : "+Keyboard.getKeyName(gamesettings.keyBindLeft.getKeyCode())+", "+Keyboard.getKeyName(gamesettings.keyBindRight.getKeyCode()), width-95, height-150, -1, false);
		this.fontRendererObj.drawString("Brake      : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Brake)), width-95,height-140, -1, false);
		this.fontRendererObj.drawString("Gate Open  : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Open)), width-95, height-120, -1, false);
		this.fontRendererObj.drawString("PickUp     : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_pickUp)), width-95, height-110, -1, false);
		this.fontRendererObj.drawString("Release    : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Release)), width-95, height-100, -1, false);
		this.fontRendererObj.drawString("Gate Close : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Close)), width-95, height-90, -1, false);
		this.fontRendererObj.drawString("Yaw Reset  : "+Keyboard.getKeyName(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_CameraReset)), width-95,height-70, -1, false);
		this.fontRendererObj.drawString("Dismount   : "+Keyboard.getKeyName(gamesettings.keyBindSneak.getKeyCode()), width-95,height-60, -1, false);
	}

	@Override
	public void onGuiClosed() {
		// GuiOpen is cleared only when nobody rides the car. If inventory, chat or the command key
		// closed the screen, keyTyped has already set GuiOpen to 1 and the rider is still aboard,
		// so the flag stays set.
		if(towingCar.riddenByEntity == null){
			towingCar.getDataWatcher().updateObject(TowingDataFlag.GuiOpen, 0);
		}
		towingCar.getDataWatcher().updateObject(TowingDataFlag.Brake, 0);

		// The dismount flag records whether sneak is down at the moment of closing, the same key
		// keyTyped uses to leave the car.
		if(Keyboard.isKeyDown(mc.gameSettings.keyBindSneak.getKeyCode())){
			towingCar.getDataWatcher().updateObject(TowingDataFlag.Dismount, 1);
		}else{
			towingCar.getDataWatcher().updateObject(TowingDataFlag.Dismount, 0);
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			Minecraft.getMinecraft().displayGuiScreen(new GuiIngameMenu());
		}else{
			GameSettings gamesettings = Minecraft.getMinecraft().gameSettings;
			// Sneak held during any key press dismounts: the player is made visible, unmounted,
			// and the screen is closed.
			if(Keyboard.isKeyDown(gamesettings.keyBindSneak.getKeyCode())){
				this.player.setInvisible(false);
				this.player.mountEntity(null);
				this.player.closeScreen();
			}else if(Keyboard.getEventKeyState()){
				int keyID = Keyboard.getEventKey();
				// KeyBinding.onTick counts one press of the command binding so the game handles it
				// as if it had been typed outside this screen. The mouse is released so the next
				// screen gets a cursor.
				if(keyID == gamesettings.keyBindCommand.getKeyCode()){
					KeyBinding.onTick(keyID);
					towingCar.getDataWatcher().updateObject(TowingDataFlag.GuiOpen, 1);
					this.player.closeScreen();
					Minecraft.getMinecraft().mouseHelper.ungrabMouseCursor();
				}else{
					// Vanilla keys in this list are passed on to their bindings, so they still
					// work while the screen is open.
					List<Integer> keyIDs  = new ArrayList(Arrays.asList(
							gamesettings.keyBindInventory.getKeyCode(),	//Inventory//プレイヤーのインベントリを開く
							gamesettings.keyBindChat.getKeyCode(), //Chat
							gamesettings.keyBindTogglePerspective.getKeyCode(), //Perspective
							gamesettings.keyBindSmoothCamera.getKeyCode(), 	//Cinema
							gamesettings.field_152395_am.getKeyCode()
							));
					if(keyIDs.contains(keyID)){
						KeyBinding.onTick(keyID);
						// Only inventory and chat open another screen, so only they set GuiOpen
						// and free the cursor; the others act without leaving this screen.
						if(keyID == gamesettings.keyBindInventory.getKeyCode() ||
								keyID == gamesettings.keyBindChat.getKeyCode()){
							towingCar.getDataWatcher().updateObject(TowingDataFlag.GuiOpen, 1);
							Minecraft.getMinecraft().mouseHelper.ungrabMouseCursor();
						}
					}else{
						// Each gate key sets GateMode to its action's modeID. The checks run in
						// order, so if two names map to the same key code, the earlier one wins.
						if(keyID == APMKeyConfig.getKeyidFromName(APMKeyConfig.str_pickUp)){
							towingCar.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.PickUp.modeID);
						}else if(keyID == APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Release)){
							towingCar.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.Release.modeID);
						}else if(keyID == APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Open)){
							towingCar.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.GateOpen.modeID);
						}else if(keyID == APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Close)){
							towingCar.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.GateClose.modeID);
						}else if (keyID == APMKeyConfig.getKeyidFromName(APMKeyConfig.str_CameraReset)) {
							towingCar.riddenByEntity.rotationYaw   = towingCar.rotationYaw;
							towingCar.riddenByEntity.rotationPitch = towingCar.rotationPitch;
						}else if(towingCar.getDataWatcher().getWatchableObjectInt(TowingDataFlag.GateMode) != GateAction.GateClose.modeID){
								towingCar.getDataWatcher().updateObject(TowingDataFlag.GateMode, GateAction.NON.modeID);
						}
					}
				}
			}
		}
	}

	@Override
	public void updateScreen() {
		super.updateScreen();
		boolean displayActive = Display.isActive();

		// Turn the view with the mouse while this screen is open
		if (displayActive) {
			this.mc.mouseHelper.mouseXYChange();
			// Example: mouseSensitivity 0.5 gives 0.5*0.6+0.2 = 0.5, cubed 0.125, times 8 = 1.0,
			// so each mouse count becomes one unit passed to setAngles.
			float sensitivity = this.mc.gameSettings.mouseSensitivity * 0.6F + 0.2F;
			float scale = sensitivity * sensitivity * sensitivity * 8.0F;
			float deltaYaw = this.mc.mouseHelper.deltaX * scale;
			float deltaPitch = this.mc.mouseHelper.deltaY * scale;
			// Inversion flips only the pitch; yaw keeps its sign.
			byte invert = 1;

			if (this.mc.gameSettings.invertMouse) {
				invert = -1;
			}

			this.mc.thePlayer.setAngles(deltaYaw, deltaPitch * invert);
		}

		// The brake follows the held key: it is set on every tick, so letting go of the key
		// releases the brake on the next update.
		if(Keyboard.isKeyDown(APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Brake))){
			towingCar.getDataWatcher().updateObject(TowingDataFlag.Brake, 1);
		}else{
			towingCar.getDataWatcher().updateObject(TowingDataFlag.Brake, 0);
		}

		GameSettings gamesettings = Minecraft.getMinecraft().gameSettings;
		// Movement and player-list bindings take their state straight from the keyboard on each
		// tick, so holding these keys keeps acting while this screen is open.
		List<Integer> keyIDStates  = new ArrayList(Arrays.asList(
				gamesettings.keyBindForward.getKeyCode(),	//MoveFront
				gamesettings.keyBindBack.getKeyCode(),		//MoveBack
				gamesettings.keyBindRight.getKeyCode(),		//Strafe R
				gamesettings.keyBindLeft.getKeyCode(),		//Strafe L
				gamesettings.keyBindPlayerList.getKeyCode()			//Player list
				));
		for(int stateKey : keyIDStates){
			KeyBinding.setKeyBindState(stateKey, Keyboard.isKeyDown(stateKey));
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}
}
