// Stand-in of the server API: the stand-in keeps its handlers in its PluginManager.
package org.bukkit.event;

public class HandlerList { }
