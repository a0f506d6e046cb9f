/*
 * Item categories: ALL, FOOD, WEAPON, MISC and COOKABLE.
 */
package com.valvaro.utils;

public enum ItemType {
    ALL, FOOD, WEAPON, MISC, COOKABLE
}
