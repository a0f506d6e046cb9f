/*
 * Base state for timed player effects: a level, the remaining duration, a display name, a
 * description and a primed flag. The subclasses shown check that flag in takeEffect to skip their
 * first call. Subclasses read and write these package-private fields directly. getCopy lets
 * callers duplicate an effect without knowing its concrete type.
 */
package com.valvaro.statuseffect;

import com.valvaro.game.Player;

public abstract class StatusEffect {

    int level;
    String statusDescription;
    int durationLeft;
    String name;
    /**
     * False after either constructor. The subclasses shown set it on their first takeEffect call.
     */
    boolean primed;

    public StatusEffect(int level, int durationLeft)
    {
        setLevel(level);
        this.durationLeft = durationLeft;
        name = "StatusEffect: Undetermined";
        primed = false;
    }

    public StatusEffect(int level, int durationLeft, String name)
    {
        setLevel(level);
        this.durationLeft = durationLeft;
        this.name = name;
        primed = false;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public int getLevel()
    {
        return level;
    }

    public abstract void takeEffect(Player player);


    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public int getDurationLeft()
    {
        return durationLeft;
    }

    /**
     * Decrements by one with no lower bound, and prints the value before and after to standard
     * output.
     */
    public void reduceTime()
    {
        System.out.println("Before" + durationLeft);
        durationLeft--;
        System.out.println("After" + durationLeft);

    }

    /**
     * Overwrites the remaining duration as given, with no check on the value.
     */
    public void setTime(int newDuration)
    {
        durationLeft = newDuration;
    }

    public String getDescription() {
        return statusDescription;
    }

    public void setDescription(String description)
    {
        statusDescription = description;
    }

    public abstract StatusEffect getCopy();

}
