// Stand-in for Minecraft's draw context: records each string drawn with its x; textures, items and fills draw nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
	public record Drawn(String text, int x) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_52706(Function<class_2960, class_1921> layers, class_2960 sprite, int x, int y, int width, int height) {
	}

	public void method_51445(class_1799 item, int x, int y) {
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	/**
	 * Color and the shadow flag are dropped here, whereas Minecraft draws the text in that color,
	 * shadowed when asked.
	 */
	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		method_25303(textRenderer, text.getString(), x, y, color);
	}

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		drawn.add(new Drawn(text, x));
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		String string = text.getString();
		method_25303(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color);
	}
}
