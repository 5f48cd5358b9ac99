package com.zero.tingba.common;

/**
 * Stored by ordinal in the study records; UNSTUDY must stay 0, the default of an unset column.
 */
public enum StudyState {
    UNSTUDY,
    WRONG,
    FIRST_PERIOD,
    SECOND_PERIOD,
    THIRD_PERIOD,
    GRASP
}
