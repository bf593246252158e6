// Stand-in of the server API.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    public final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        // Name and criteria ignored; Bukkit rejects duplicate names.
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }
}
