package com.zero.tingba.common.model;

/**
 * 评论成功，刷新评论区
 */

public class MsgRefreshComment {
}
