// Stand-in for Minecraft's text field: typing and Backspace edit the text's end within its maximum length.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private Consumer<String> listener;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	/**
	 * Unlike Minecraft's text field, text that is already longer is not cut here.
	 */
	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	public void method_1858(boolean drawsBackground) {
	}

	public void method_1868(int color) {
	}

	public void method_1860(int color) {
	}

	public void method_1863(Consumer<String> listener) {
		this.listener = listener;
	}

	public String method_1882() {
		return text;
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (listener != null) {
			listener.accept(this.text);
		}
	}

	/** Backspace (259) removes the last character. */
	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 259 && !text.isEmpty()) {
			method_1852(text.substring(0, text.length() - 1));
		}
		return keyCode == 259;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		// Any char is typed and true is answered here, while Minecraft's field turns away
		// characters not valid in chat.
		if (text.length() < maxLength) {
			method_1852(text + chr);
		}
		return true;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.drawn.add(new class_332.Drawn(text, x));
	}
}
