/*
 * Food data that also carries a status effect and a cookable flag.
 */
package com.valvaro.actordata;

import com.valvaro.statuseffect.StatusEffect;

public class FoodDataWithEffect extends FoodData{
    StatusEffect effect;
    boolean cookable;

    public FoodDataWithEffect(String idName, String name, String type, int energy, int hp, StatusEffect effect, boolean cookable, boolean drink) {
        super(idName, name, type, energy, hp, drink);
        this.effect = effect;
        this.cookable = cookable;
    }

    public StatusEffect getEffect() {
        return effect;
    }

    @Override
    public FoodDataWithEffect getCopy() {
        // The effect is copied too, so the copy does not share its StatusEffect with the original.
        // The effect must be non-null here, or this call throws NullPointerException.
        return new FoodDataWithEffect(idName, name, type, energy, hp, effect.getCopy(), cookable, drink);
    }

    public boolean getCookable() {
        return cookable;
    }
}
