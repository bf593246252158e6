// Stand-in of the server API: a block's data (plain blocks carry none).
package org.bukkit.block.data;

public class BlockData { }
