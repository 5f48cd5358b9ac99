package com.zero.tingba.common.model;

/**
 * 恢复原来的播放状态
 */

public class MsgResumePlayState {
}
