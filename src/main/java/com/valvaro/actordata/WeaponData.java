/*
 * A weapon item with damage and scrap values. getCopy builds a new instance from the same fields,
 * so calling setDamage on a copy leaves the original unchanged.
 */
package com.valvaro.actordata;

public class WeaponData extends ItemData{
    int damage, scrap;

    public WeaponData(String idName,String name,int damage, int scrap){
        super(name, idName);
        this.damage = damage;
        this.scrap = scrap;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public WeaponData getCopy() {
        return new WeaponData(idName, name, damage, scrap);
    }

    public int getScrap() {
        return scrap;
    }
}
