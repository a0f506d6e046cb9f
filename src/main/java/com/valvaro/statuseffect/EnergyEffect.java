/*
 * Energy status effect whose signed level sets its name and how much energy is added or removed on
 * each applied turn. The inherited duration counts down once per applied turn.
 */
package com.valvaro.statuseffect;

import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;

public class EnergyEffect extends StatusEffect {



    public EnergyEffect(int level, int durationLeft, String description)
    {
        super(level, durationLeft);
        setDescription(description);

        // A level of zero sets neither name, so the placeholder name from the base constructor
        // remains.
        if(level > 0)
            setName("Energy Regeneration");
        else if(level < 0)
            setName("Energy Loss");
    }

    public EnergyEffect(int level, int durationLeft, boolean noLimit)
    {
        super(level, durationLeft);

        if(level > 0)
            setName("Energy Regeneration");
        else if(level < 0)
            setName("Energy Loss");

        if(noLimit)
        {
            this.level = level;
            this.durationLeft = durationLeft;
        }
    }


    @Override
    public void takeEffect(Player player)
    {
        // The first call only primes the effect. With a duration of 3, calls two to four each
        // apply the change and bring the duration down to 0.
        if(primed)
        {
            player.changeEnergy(getEnergyChange());
            super.reduceTime();
        }
        else
            primed = true;
    }

    public EnergyEffect getCopy()
    {
        // The copy starts unprimed again and takes its name from the level.
        return new EnergyEffect(getLevel(), getDurationLeft(), statusDescription);
    }

    public int getEnergyChange()
    {
        return level * StaticValues.amountLostPerStatusLevel;
    }

}
