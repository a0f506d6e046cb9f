/*
 * Base item record: a display name, an id string and a stack count that starts at one. The count
 * is changed in place by setAmount, addCount and lowerCount, and subclasses add their own data.
 */
package com.valvaro.actordata;

/*
Base of every item: the shown name, the id that keys the bundle, the atlas and the loot charts, and how many
of it the stack holds.
* */
public class ItemData {
    String name;
    String idName;
    int amount;

    public ItemData(String name, String idName) {
        this.name = name;
        this.idName = idName;
        // A new item is a stack of one.
        amount = 1;
    }

    public String getName() {
        return name;
    }

    public String getIdName() {
        return idName;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * No bounds check, so zero or negative counts are stored as given.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void addCount() {
        amount++;
    }

    /**
     * Takes n from the stack and returns false, or returns true when that uses the stack up. A
     * used-up item keeps its count, so a weapon that leaves the inventory to be held comes back
     * as a stack of one.
     */
    public boolean lowerCount(int n) {
        // Uses up the stack when n is at least the count. For example, amount 3 and n 1 leaves 2
        // and returns false. Amount 1 and n 1 returns true and leaves the count at 1.
        if (amount <= n) {
            return true;
        }
        amount -= n;
        return false;
    }
}
