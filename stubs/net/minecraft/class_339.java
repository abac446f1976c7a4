// Stand-in for Minecraft's clickable widget: a box with a message that it draws at its x.
package net.minecraft;

public abstract class class_339 {
	int x;
	int y;
	int width;
	int height;
	private class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.drawn.add(new class_332.Drawn(message.getString(), x));
	}

	/**
	 * This always answers false, whereas Minecraft's widget handles a left click inside its bounds
	 * and answers true.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public boolean method_25400(char chr, int modifiers) {
		return false;
	}
}
