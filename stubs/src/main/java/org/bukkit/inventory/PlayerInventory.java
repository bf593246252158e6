// Stand-in of the server API: 36 slots, 4 armour slots and the held hotbar slot.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private ItemStack[] contents = new ItemStack[36];
    private ItemStack[] armor = new ItemStack[4];
    private int held;

    public ItemStack[] getContents() { return contents.clone(); }
    public void setContents(ItemStack[] items) { contents = Arrays.copyOf(items, 36); }
    public ItemStack[] getArmorContents() { return armor.clone(); }
    public void setArmorContents(ItemStack[] items) { armor = items == null ? new ItemStack[4] : Arrays.copyOf(items, 4); }
    public void setItem(int slot, ItemStack item) { contents[slot] = item; }
    public int getHeldItemSlot() { return held; }
    /**
     * Any slot is stored unchecked, while Bukkit rejects slots outside 0 to 8.
     */
    public void setHeldItemSlot(int slot) { held = slot; }
    public ItemStack getItemInMainHand() { return contents[held]; }

    public void clear() {
        contents = new ItemStack[36];
        armor = new ItemStack[4];
    }
}
