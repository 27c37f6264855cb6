/*
 * Static helpers for screens built on BaseActivity or BaseFragment: switching fragments, looking
 * up resources by name, reading package version info, checking whether the app is in the
 * foreground, and styling the status bar. Both fragment helpers get their transaction from
 * getFragmentTransaction. That method uses the activity's fragment manager or the fragment's child
 * manager. The helpers commit allowing state loss, so a commit made after the host saved its state
 * is not rejected, but the change may not survive a restore.
 */
package com.special.synthesize.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment

class Tool {
  companion object {
    /**
     * 切换fragment
     *
     * @param any
     * @param id
     * @param tagFragment
     * @param to
     * @param tag
     * @return
     */
    @JvmStatic
    fun switchContent(any: Any?, id: Int, tagFragment: Fragment?, to: Fragment?, tag: String?): Fragment? {
      // any must be non-null and must be a BaseActivity or BaseFragment. Otherwise the !! here or
      // the cast in getFragmentTransaction throws.
      val manager: FragmentTransaction = getFragmentTransaction(any!!)
      // Hiding instead of removing keeps the old fragment and its state, so switching back only
      // needs show. Example: going from A to B when both are added hides A and shows B; if B was
      // never added, it is added to container id under tag.
      if (tagFragment != null && tagFragment.isAdded) {
        manager.hide(tagFragment)
      }
      if (to != null) {
        if (to.isAdded) {
          manager.show(to)
        } else {
          manager.add(id, to, tag)
        }
      }
      manager.commitAllowingStateLoss()
      return to
    }

    /**
     * 更新fragment
     *
     * @param any
     * @param id
     * @param to
     * @return
     */
    @JvmStatic
    fun replaceContent(any: Any?, id: Int, to: Fragment?): Fragment {
      val manager: FragmentTransaction = getFragmentTransaction(any!!)
      // replace removes the fragments already in container id, unlike switchContent, which keeps
      // them hidden.
      manager.replace(id, to!!)
      manager.commitAllowingStateLoss()
      return to
    }

    /**
     * fragment管理器
     *
     * @param any
     * @return
     */
    @JvmStatic
    fun getFragmentTransaction(any: Any): FragmentTransaction {
      val manager: FragmentTransaction
      if (any is BaseActivity) {
        manager = any.supportFragmentManager.beginTransaction()
      } else {
        // Any object that is not a BaseActivity is cast to BaseFragment, so other types throw
        // ClassCastException.
        manager = (any as BaseFragment).childFragmentManager.beginTransaction()
      }
      return manager
    }

    /**
     * 获取id资源
     *
     * @param context
     * @param type
     * @param name
     * @return
     */
    @JvmStatic
    fun getId(context: Context, type: String, name: String): Int {
      // Returns 0 when this package has no resource with that type and name.
      return context.resources.getIdentifier(name, type, context.packageName)
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): String {
      val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      return packageInfo.versionCode.toString()
    }

    /**
     * 获取版本名称
     *
     * @param context
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String {
      return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * 判断APP是否在后台
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun isBackground(context: Context): Boolean {
      val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      val appProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.getRunningAppProcesses()
      // Only the entry whose process name equals the package name counts. If no entry matches, the
      // app is reported as not in the background.
      for (appProcess in appProcesses) {
        if (appProcess.processName == context.packageName) {
          if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true
          }
          break
        }
      }
      return false
    }

    /**
     * 设置透明状态栏并隐藏导航栏
     *
     * @param activity
     */
    @JvmStatic
    fun setStatusBar(activity: Activity, lowCase: Boolean) {
      // With lowCase true, only the stable-layout flag is added. With lowCase false, the light
      // status-bar flag is added, which asks for dark status-bar icons.
      var type: Int = if (lowCase) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      val decorView: View = activity.window.decorView
      // Fullscreen layout lets content draw behind the status bar, which is then made transparent.
      val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or type
      decorView.setSystemUiVisibility(option)
      activity.window.setStatusBarColor(Color.TRANSPARENT)
    }
  }
}
