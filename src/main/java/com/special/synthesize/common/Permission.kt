/*
 * Checks which Android permissions are not yet granted and reports the result through the callback
 * held by one shared instance. A caller first calls onRequestPermission, which stores the
 * callback. The activity's permission-result handler must then pass its arguments to
 * onRequestPermissionsResult, which reports the outcome to that stored callback.
 */
package com.special.synthesize.common

import android.app.Activity
import android.content.pm.PackageManager

class Permission private constructor() {
    /**
     * Set by each onRequestPermission call and replaced by the next one, so only the most recent
     * caller hears about results.
     */
    private var permissionResult: PermissionResult? = null

    interface PermissionResult {
        fun onRequestPermission(context: Activity, permissionList: List<String>, requestCode: Int)
        fun onPassPermisson()
        fun onForbitPermisson(context: Activity, permissions: Array<String>, grantResults: IntArray)
    }

    fun onRequestPermission(context: Activity, permissions: Array<String>, permissionResult: PermissionResult) {
        this.permissionResult = permissionResult
        var permissionList :MutableList<String> = ArrayList()
        for (i in permissions.indices) {
            if (context.packageManager.checkPermission(permissions[i], context.packageName) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i])
            }
        }
        // Example: for CAMERA and LOCATION with only CAMERA granted, the callback is asked to
        // request just LOCATION with the current code. If both are granted, it only gets
        // onPassPermisson.
        if (permissionList.size > 0) {
            permissionResult.onRequestPermission(context, permissionList, REQUESTCODE)
        } else {
            permissionResult.onPassPermisson()
        }
    }

    fun onRequestPermissionsResult(context: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results carrying any other code are ignored. This includes the case where setRequestCode
        // changed the code between the request and its result.
        if (REQUESTCODE == requestCode) {
            var hasPermissionDismiss = grantResults.isEmpty() //有权限没有通过，或请求被取消
            // A single denied entry is enough to report failure. The full arrays are passed on so
            // the callback can tell which permissions were refused.
            for (aGrantResults in grantResults) {
                if (aGrantResults == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true
                }
            }
            if (hasPermissionDismiss) {
                this.permissionResult?.onForbitPermisson(context, permissions, grantResults)
            } else {
                this.permissionResult?.onPassPermisson()
            }
        }
    }

    companion object {
        /**
         * Shared by every caller of the single instance, and starts at 100.
         */
        private var REQUESTCODE = 100
        private var permission: Permission? = null

        //获取实例
        @get:Synchronized
        val instance: Permission
            get() {
                if (permission == null) {
                    synchronized(Permission::class.java) {
                        if (permission == null) {
                            permission = Permission()
                        }
                    }
                }
                return permission!!
            }

        fun setRequestCode(requestCode: Int) {
            REQUESTCODE = requestCode
        }
    }
}
