package com.zero.tingba.common.model;

/**
 * 拼团成功，刷新拼团详情页
 */

public class MsgRefreshGroup {
}
