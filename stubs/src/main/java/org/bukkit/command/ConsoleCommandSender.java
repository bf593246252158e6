// Stand-in of the server API: the console, which may do anything.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) { Bukkit.server.print("[Console] " + message); }

    @Override
    public boolean hasPermission(String permission) { return true; }
}
