// Stand-in of the server API: a sign's state with its four lines.
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    Sign(Block block) { super(block); lines = block.lines.clone(); }

    public String getLine(int index) { return lines[index]; }
    public String[] getLines() { return lines.clone(); }
    public void setLine(int index, String line) { lines[index] = line; }

    @Override
    public boolean update() {
        block.lines = lines.clone();
        return super.update();
    }
}
