/*
 * Empty DeviceAdminReceiver subclass, so every callback keeps the Android default behavior.
 */
package com.zero.tingba.common.app;

import android.app.admin.DeviceAdminReceiver;

public class MyAdminReceiver extends DeviceAdminReceiver {
}
