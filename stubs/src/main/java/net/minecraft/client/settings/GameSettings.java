// Stand-in for Minecraft's GameSettings: the key bindings and options the code reads.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/**
 * Loads no options file, unlike vanilla; each value is the default shown.
 */
public class GameSettings {
	public KeyBinding keyBindForward = new KeyBinding(Keyboard.KEY_W);
	public KeyBinding keyBindLeft = new KeyBinding(Keyboard.KEY_A);
	public KeyBinding keyBindBack = new KeyBinding(Keyboard.KEY_S);
	public KeyBinding keyBindRight = new KeyBinding(Keyboard.KEY_D);
	public KeyBinding keyBindSneak = new KeyBinding(Keyboard.KEY_LSHIFT);
	public KeyBinding keyBindInventory = new KeyBinding(Keyboard.KEY_E);
	public KeyBinding keyBindChat = new KeyBinding(Keyboard.KEY_T);
	public KeyBinding keyBindPlayerList = new KeyBinding(Keyboard.KEY_TAB);
	public KeyBinding keyBindCommand = new KeyBinding(Keyboard.KEY_SLASH);
	public KeyBinding keyBindTogglePerspective = new KeyBinding(Keyboard.KEY_F5);
	public KeyBinding keyBindSmoothCamera = new KeyBinding(Keyboard.KEY_NONE);
	public KeyBinding field_152395_am = new KeyBinding(Keyboard.KEY_F6);
	public float mouseSensitivity = 0.5F;
	public boolean invertMouse;
	public boolean hideGUI;
	public int thirdPersonView;
}
