/*
 * Builds, shows and closes non-cancelable AlertDialogs made from view-binding layouts, and shows
 * one reused Toast. Each dialog builder inflates a binding, fills its views, then hands the root
 * view to onCreatAlertDialog, which creates and shows the dialog and then calls onCentre to center
 * it at full screen width. The result is kept in a companion-level field, so the matching dismiss
 * method can close it later. generalDialog is shared by three builders, while loadingDialog and
 * toast are each used by one.
 */
package com.special.synthesize.custom.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.special.synthesize.databinding.HintGeneralBinding
import com.special.synthesize.databinding.HintLoadingBinding

class Hint {

    companion object {

        /**
         * Set by each of the three general builders, so a new one replaces the stored reference
         * without closing the earlier dialog, and only the latest can be closed by
         * onGeneralDialogDismiss.
         */
        private var generalDialog: AlertDialog? = null
        private var loadingDialog: AlertDialog? = null
        /**
         * Created on the first onToast call with usable text, then reused through setText, so
         * repeated calls update one toast instead of making new ones.
         */
        private var toast: Toast? = null

        /**
         * 通用Dialog
         * @param content content
         * @param rightListener 确认
         */
        @JvmStatic
        fun onGeneralDialog(activity: Activity, title: String?, content: String?, left: String?, right: String?, leftListener: View.OnClickListener?, rightListener: View.OnClickListener?): AlertDialog {
            val inflate = HintGeneralBinding.inflate(activity.layoutInflater)

            inflate.title.text = title
            inflate.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            inflate.content.text = content
            // Null and "" are treated alike: the left button and its divider are hidden, only the
            // right button stays, and leftListener is ignored.
            if (left.isNullOrEmpty()) {
                inflate.leftButton.visibility = View.GONE
                inflate.leftDivider.visibility = View.GONE
            } else {
                inflate.leftButton.text = left
                inflate.leftButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                inflate.leftButton.setOnClickListener(leftListener)
            }
            // Only this builder hides divider; onGeneralPerPopDialog leaves it as inflated.
            inflate.divider.visibility = View.GONE
            inflate.rightButton.text = right
            inflate.rightButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            inflate.rightButton.setOnClickListener(rightListener)

            generalDialog = onCreatAlertDialog(activity, inflate.root)
            // Returns the same instance kept in generalDialog for onGeneralDialogDismiss.
            return generalDialog!!
        }

        /**
         * 通用Dialog
         * @param icon 图标
         * @param perTitle 权限标题
         * @param perContent 权限详情
         */
        @JvmStatic
        fun onGeneralPerDialog(activity: Activity, icon: Int?, perTitle: String?, perContent: String?): AlertDialog {
            val inflate = HintGeneralBinding.inflate(activity.layoutInflater)

            // Title, content and buttons are not set here, so they keep the layout's own values.
            inflate.perDivider.visibility = View.GONE
            // icon must be non-null; a null value throws NullPointerException here.
            inflate.icon.setImageResource(icon!!)
            inflate.perTitle.text = perTitle
            inflate.perContent.text = perContent

            generalDialog = onCreatAlertDialog(activity, inflate.root)

            //适配全面屏
            val display = activity.windowManager.defaultDisplay
            // Runs after the dialog is already shown. It sets perBackground's height to the
            // default display's height in pixels, so the permission panel spans the screen height.
            inflate.perBackground.layoutParams.height = display.height

            return generalDialog!!
        }

        /**
         * 通用Dialog
         * @param icon 图标
         * @param perTitle 权限标题
         * @param perContent 权限详情
         */
        @JvmStatic
        fun onGeneralPerPopDialog(activity: Activity, title: String?, content: String?, left: String?, right: String?, leftListener: View.OnClickListener?, rightListener: View.OnClickListener?, icon: Int?, perTitle: String?, perContent: String?): AlertDialog {
            val inflate = HintGeneralBinding.inflate(activity.layoutInflater)

            inflate.title.text = title
            inflate.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            inflate.content.text = content
            if (left.isNullOrEmpty()) {
                inflate.leftButton.visibility = View.GONE
                inflate.leftDivider.visibility = View.GONE
            } else {
                inflate.leftButton.text = left
                inflate.leftButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                inflate.leftButton.setOnClickListener(leftListener)
            }
            inflate.rightButton.text = right
            inflate.rightButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            inflate.rightButton.setOnClickListener(rightListener)
            // Fills both the button part and the permission part of one layout. divider and
            // perDivider are left as inflated.
            inflate.icon.setImageResource(icon!!)
            inflate.perTitle.text = perTitle
            inflate.perContent.text = perContent

            generalDialog = onCreatAlertDialog(activity, inflate.root)

            //适配全面屏
            val display = activity.windowManager.defaultDisplay
            inflate.perBackground.layoutParams.height = display.height

            return generalDialog!!
        }

        /**
         * 加载中
         * @param value title
         */
        @JvmStatic
        fun onLoadingDialog(activity: Activity, value: String): AlertDialog {
            // Uses its own layout and field, so it can be closed apart from generalDialog.
            val inflate = HintLoadingBinding.inflate(activity.layoutInflater)
            inflate.title.text = value

            loadingDialog = onCreatAlertDialog(activity, inflate.root)
            return loadingDialog!!

        }

        /**
         * Configure Center
         * @param activity activity
         */
        @JvmStatic
        fun onCentre(activity: Activity, dialog: AlertDialog) {
            val window = dialog.window
            window?.setGravity(Gravity.CENTER)
            //去除背景边距
            window?.setBackgroundDrawable(null)
            //获取屏幕分辨率宽度
            val width = activity.windowManager.defaultDisplay.width
            //设置弹窗宽度
            val lp: WindowManager.LayoutParams = window!!.attributes
            // The dialog width becomes the full display width in pixels. For example, on a screen
            // 1080 pixels wide the dialog is 1080 pixels wide. With the background removed above,
            // no margin is left at the sides.
            lp.width = width
            window.attributes = lp

        }

        fun onCreatAlertDialog(activity: Activity, convertView: View): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            // Back presses and outside taps do not close these dialogs; they close only through
            // the given listeners or the dismiss methods.
            builder.setCancelable(false)
            builder.setView(convertView)

            val create = builder.create()
            // show() runs before onCentre, so gravity, background and width are applied to a
            // dialog that is already showing.
            create.show()

            //配置样式
            onCentre(activity, create)

            return create
        }

        /**
         * 关闭普通Dialog
         */
        @JvmStatic
        fun onGeneralDialogDismiss() {
            // Dismisses only if the dialog is showing, then always clears the reference. Calling
            // this with nothing stored, or calling it twice, does nothing.
            if (generalDialog != null) {
                if (generalDialog!!.isShowing) {
                    generalDialog!!.dismiss()
                }
                generalDialog = null
            }
        }

        /**
         * 关闭加载Dialog
         */
        @JvmStatic
        fun onLoadingDialogDismiss() {
            // Same rule as onGeneralDialogDismiss, applied to loadingDialog only.
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                loadingDialog = null
            }
        }

        /**
         * 单例吐司
         * @param context
         * @param text 内容
         * @param duration 显示时长
         */
        @JvmStatic
        fun onToast(context: Context?, text: String, duration: Int) {
            // Skips empty text and the literal text "null", so nothing is shown for either.
            if (!TextUtils.isEmpty(text) && text != "null") {
                if (toast == null) {
                    // The context is used only here, on first creation. Later calls reuse this
                    // toast whatever context they pass, changing only its text and duration.
                    toast = Toast.makeText(context, text, duration)
                } else {
                    toast!!.setText(text)
                    toast!!.duration = duration
                }
                toast!!.show()
            }
        }

    }
}
