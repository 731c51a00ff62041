// Forge stand-in, not served here.
package net.minecraftforge.eventbus.api;

public class Event {
}
