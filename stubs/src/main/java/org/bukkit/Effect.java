// Stand-in of the server API.
package org.bukkit;

public enum Effect { STEP_SOUND }
