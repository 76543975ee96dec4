// Stand-in for Minecraft's ChatComponentText.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String getUnformattedText() {
		// Own text only, whereas Minecraft also appends the text of sibling components.
		return text;
	}
}
