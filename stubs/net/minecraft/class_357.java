// Stand-in for Minecraft's slider: a click sets its value from the pointer's x within its width.
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		this.field_22753 = value;
	}

	protected abstract void method_25344();

	protected abstract void method_25346();

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		double old = field_22753;
		// Uses the whole width here; Minecraft's slider leaves 4 pixels at each end.
		field_22753 = class_3532.method_15350((mouseX - x) / width, 0.0, 1.0);
		if (old != field_22753) {
			method_25344();
		}
		method_25346();
		return true;
	}
}
