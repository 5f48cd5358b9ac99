package com.zero.tingba.common.model;

/**
 * PRACTICE is the value StudySetting's constructor picks by default.
 */
public enum  PracticeMode {
    PRACTICE,//做练习
    REVIEW//复习
}
