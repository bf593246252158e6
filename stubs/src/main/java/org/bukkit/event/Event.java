// Stand-in of the server API: the stand-in hands events to handlers by their type.
package org.bukkit.event;

public abstract class Event {
    public HandlerList getHandlers() { return null; }
}
