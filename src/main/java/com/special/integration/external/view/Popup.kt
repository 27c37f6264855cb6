/*
 * Shows full-width, non-cancelable loading and toast dialogs built from inflated layouts, held as
 * static state in a companion object. The loading dialog is cached in progressDialog and reused
 * across calls until popupDismiss clears it, so showProgressDialog and popupDismiss are meant to
 * be called in pairs. The post-loading dialog is rebuilt on each call, and the toast closes itself
 * after a delay.
 */
package com.special.integration.external.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.special.integration.R

class Popup {
    companion object {
        /**
         * Shared by every caller, and it keeps a reference to a dialog built on one Activity until
         * it is cleared.
         */
        var progressDialog: AlertDialog? = null
        var progressPostDialog: AlertDialog? = null

        fun showProgressDialog(activity: Activity?, value: String): AlertDialog {
            // The title text is applied only when a new dialog is built, so a second call with a
            // different value while the cached dialog exists still shows the old title.
            if (null == progressDialog) {
                val view = LayoutInflater.from(activity).inflate(R.layout.inte_dialog_loading, null)
                val title = view.findViewById<TextView>(R.id.title)
                title.text = value

                progressDialog = AlertDialog.Builder(activity!!)
                    .setCancelable(false)
                    .setView(view)
                    .create()
            }

            // If showing the cached dialog throws, the catch rebuilds the dialog on the given
            // activity and repeats the same show and sizing steps.
            try {
                progressDialog?.show()
                val window = progressDialog!!.window
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(null)

                val wm = activity!!.windowManager
                val d = wm.defaultDisplay
                // Stretches the dialog window to the display width after show(), and the change is
                // written back through window.attributes so it takes effect.
                val p = window!!.attributes
                p.width = d.width
                window.attributes = p

            } catch (e: Exception) {
                // Rebuild the dialog from scratch if showing the cached one failed
                progressDialog = null
                val view = LayoutInflater.from(activity).inflate(R.layout.inte_dialog_loading, null)
                val title = view.findViewById<TextView>(R.id.title)
                title.text = value

                progressDialog = AlertDialog.Builder(activity!!)
                    .setCancelable(false)
                    .setView(view)
                    .create()

                progressDialog?.show()
                val window = progressDialog!!.window
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(null)

                val wm = activity.windowManager
                val d = wm.defaultDisplay
                val p = window!!.attributes
                p.width = d.width
                window.attributes = p
            }

            return progressDialog!!
        }

        fun popupDismiss() {
            // Dismisses the dialog only if it is showing, but clears the cached reference either
            // way so the next showProgressDialog builds a fresh one.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
            progressDialog = null
        }

        fun showProgresPostDialog(activity: Activity?, value: String) {
            val view = LayoutInflater.from(activity).inflate(R.layout.inte_dialog_loading, null)
            val title = view.findViewById<TextView>(R.id.title)
            title.text = value

            // Replaces progressPostDialog on every call and does nothing to any earlier instance.
            progressPostDialog = AlertDialog.Builder(activity!!)
                .setCancelable(false)
                .setView(view)
                .create()

            progressPostDialog?.show()
            val window = progressPostDialog!!.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)

            val wm = activity.windowManager
            val d = wm.defaultDisplay
            val p = window!!.attributes
            p.width = d.width
            window.attributes = p

        }

        fun popupToast(activity: Activity?, content: String?, times: Int): AlertDialog {
            val view = LayoutInflater.from(activity).inflate(R.layout.inte_popup_toast, null)
            val popup = AlertDialog.Builder(activity!!)
                .setCancelable(false)
                .setView(view)
                .create()
            popup.show()

            val window = popup.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)

            val wm = activity.windowManager
            val d = wm.defaultDisplay
            val p = window!!.attributes
            p.width = d.width
            window.attributes = p

            val context = view.findViewById<TextView>(R.id.content)
            context.text = content
            // The dismiss is posted on the content view and runs after times milliseconds; for
            // example, times = 2000 closes the toast two seconds after it appears.
            context.postDelayed({
                try {
                    popup.dismiss()
                } catch (e: Exception) {
                    // The dialog may already be detached
                }
            }, times.toLong())
            return popup
        }
    }
}
