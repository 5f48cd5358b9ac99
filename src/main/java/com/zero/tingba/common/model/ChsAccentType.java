/*
 * Five constants with NONE last, so NONE has ordinal 4.
 */
package com.zero.tingba.common.model;

public enum ChsAccentType {
    YUE,
    SHU,
    MALE,
    FEMALE,
    NONE
}
