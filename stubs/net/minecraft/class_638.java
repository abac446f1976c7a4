// Stand-in for Minecraft's client world: only its time of day, in ticks.
package net.minecraft;

public class class_638 {
	public long timeOfDay;

	public long method_8532() {
		return timeOfDay;
	}
}
