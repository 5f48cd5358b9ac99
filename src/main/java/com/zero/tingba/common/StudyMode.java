/*
 * Ten study exercise kinds, plain constants with no fields or methods.
 */
package com.zero.tingba.common;

public enum StudyMode {
    DISTINGUISH_WORD,
    TRANSLATE_WORD,
    SPELL_WORD,
    RECITE_WORD,
    REPEATER,
    DISTINGUISH_SENTENCE,
    ENG_TO_CHS,
    CHS_TO_ENG,
    SPELL_SENTENCE,
    DICTATION
}
