// Stand-in of the server API.
package org.bukkit;

public enum Sound { BLOCK_STONE_BUTTON_CLICK_OFF }
