package com.zero.tingba.common.model;

public enum EngAccentType {
    ENGLISH,
    AMERICA,
    COMBINATION,
    ORIGINAL
}
