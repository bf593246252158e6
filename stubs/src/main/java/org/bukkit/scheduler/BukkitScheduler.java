// Stand-in of the server API: repeating tasks run by the server's ticks, in the order scheduled.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private static final class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) { this.runnable = runnable; this.next = next; this.period = period; }
    }

    private final List<Task> tasks = new ArrayList<>();
    private long now;

    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, now + Math.max(delay, 1), Math.max(period, 1)));
    }

    /**
     * Drops every task whatever the plug-in, while Bukkit cancels only that plug-in's.
     */
    public void cancelTasks(JavaPlugin plugin) { tasks.clear(); }

    /** One tick (1/20 second) passes. */
    public void tick() {
        now++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.next <= now) {
                task.next += task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    Bukkit.server.error(e);
                }
            }
        }
    }
}
