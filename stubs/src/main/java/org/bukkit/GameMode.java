// Stand-in of the server API.
package org.bukkit;

public enum GameMode { SURVIVAL }
