package com.zero.tingba.common.model;

/**
 * 弹出评论界面的消息事件
 */

public class MsgShowComment {
}
