/*
 * Health status effect whose signed level picks its name and how much health is added or removed
 * on each applied turn. The inherited duration drops once per applied turn.
 */
package com.valvaro.statuseffect;

import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;

public class HealthEffect extends StatusEffect {


    public HealthEffect(int level, int durationLeft, String description)
    {
        super(level, durationLeft);
        setDescription(description);

        // A level of zero sets neither name, so the base class placeholder name stays.
        if(level > 0)
            setName("Health Regeneration");
        else if(level < 0)
            setName("Injury");
    }

    public HealthEffect(int level, int durationLeft, boolean noLimit)
    {
        super(level, durationLeft);

        if(level > 0)
            setName("Health Regeneration");
        else if(level < 0)
            setName("Injury");

        if(noLimit)
        {
            this.level = level;
            this.durationLeft = durationLeft;
        }
    }



    @Override
    public void takeEffect(Player player)
    {
        // Priming takes the first call. With a duration of 2, calls two and three change health
        // and leave the duration at 0.
        if(primed)
        {
            player.changeHealth(getHealthChange());
            super.reduceTime();
        }
        else
            primed = true;

    }

    public HealthEffect getCopy()
    {
        // The copy is unprimed and recomputes its name from the level.
        return new HealthEffect(getLevel(), getDurationLeft(), statusDescription);
    }

    public int getHealthChange()
    {
        // Uses the same per-level constant as the energy effect, so a level of -2 gives minus
        // twice that constant.
        return level * StaticValues.amountLostPerStatusLevel;
    }
}
