/*
 * Holds a consumable item, such as a medicine, with a description key added on top of the base
 * item's name, id and stack count.
 */
package com.valvaro.actordata;

/*
Contains information of a medicine or other consumable. The description is a bundle key.
* */
public class ConsumableData extends ItemData {
    String description;

    public ConsumableData(String idName, String name, String description) {
        super(name, idName);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public ConsumableData getCopy() {
        // The copy is built through the constructor, so it always starts as a stack of one and the
        // current amount is not carried over.
        return new ConsumableData(idName, name, description);
    }
}
