package com.zero.tingba.common.model;

/**
 * 开启博彩模式，刷新列表
 */

public class MsgOpenGambleSuccess {

}
