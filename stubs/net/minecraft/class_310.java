// Stand-in for Minecraft's client: the one instance with the world, toasts, sounds and the open screen.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	private final class_374 toastManager = new class_374();
	private final class_1144 soundManager = new class_1144();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_374 method_1566() {
		return toastManager;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			// Fixed 400 by 240 here; Minecraft passes the scaled window size.
			screen.method_25423(this, 400, 240);
		}
	}
}
