/*
 * Three constants, and values() and ordinal() follow this declaration order, so reordering them
 * changes both.
 */
package com.zero.tingba.common.model;

public enum AccentType {
    ENGLISH,
    AMERICA,
    ORIGINAL
}
