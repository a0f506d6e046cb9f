package com.valvaro.utils;

public enum LanguageType {
    FINNISH, ENGLISH
}
