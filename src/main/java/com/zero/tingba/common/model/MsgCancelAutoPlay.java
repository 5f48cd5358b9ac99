package com.zero.tingba.common.model;

/**
 * 如果正在自动播放，此消息代表停止自动播放
 */

public class MsgCancelAutoPlay {

}
