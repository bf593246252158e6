// Stand-in of the server API: an objective's title, slot and scores by entry.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    public final Map<String, Integer> scores = new LinkedHashMap<>();
    public DisplaySlot slot;
    public String displayName;

    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public Score getScore(String entry) { return new Score(this, entry); }
}
