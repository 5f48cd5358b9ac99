package com.zero.tingba.common.model;

/**
 * srt状态
 * <p>
 * 中英文都显示
 * 只显示中文
 * 只显示英文
 * 都不显示
 */
public enum SrtState {
    /**
     * Constants follow the order of the list above; keep both in step.
     */
    ENG_AND_CHS, CHS, ENG, NONE
}
