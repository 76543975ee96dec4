// Stand-in for Minecraft's KeyBinding: held state and press count per key code.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
	private static final Map<Integer, KeyBinding> hash = new HashMap<Integer, KeyBinding>();
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	/**
	 * Takes only the key code; vanilla also takes a description and a category.
	 */
	public KeyBinding(int keyCode) {
		this.keyCode = keyCode;
		hash.put(keyCode, this);
	}

	public static void onTick(int keyCode) {
		KeyBinding binding = hash.get(keyCode);
		if (binding != null) ++binding.pressTime;
	}

	public static void setKeyBindState(int keyCode, boolean pressed) {
		KeyBinding binding = hash.get(keyCode);
		if (binding != null) binding.pressed = pressed;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public boolean isPressed() {
		if (pressTime == 0) return false;
		--pressTime;
		return true;
	}
}
