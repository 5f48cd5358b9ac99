/*
 * Serializable holder of a result code and info text, with public fields and no payload.
 */
package com.zero.tingba.common.model;

import java.io.Serializable;

public class CheckLoginReward implements Serializable {

    public int code;
    public String info;
}
