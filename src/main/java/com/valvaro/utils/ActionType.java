/*
 * Three action kinds: CITY, REST and SKILL.
 */
package com.valvaro.utils;

public enum ActionType {
    CITY, REST, SKILL
}
