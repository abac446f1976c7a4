// Stand-in for Minecraft's items: the one the toast shows.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8258 = new class_1792();
}
