/*
 * Generic wrapper pairing an int code and info text with a payload of type T. toString prints all
 * three and shows null for any unset field.
 */
package com.zero.tingba.common.model;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public int code;
    public T data;
    public String info;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", data=" + data +
                ", info='" + info + '\'' +
                '}';
    }
}
