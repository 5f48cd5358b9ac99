/*
 * Callback contract for a permission request, with one method for full grant and two that receive
 * the denied permission names.
 */
package com.zero.tingba.common.app;

import java.util.List;

public interface PermissionListener {
    /**
     * 同意某个动态权限列表
     */
    void onGranted();

    /**
     * 拒绝某个动态权限列表，提示哪些权限被拒绝
     */
    void onDenied(List<String> deniedList);

    /**
     * 不再询问某个动态权限列表
     */
    void noAskAgain(List<String> deniedList);
}
