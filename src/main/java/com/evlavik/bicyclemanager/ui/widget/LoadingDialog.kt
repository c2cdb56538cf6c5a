/*
 * Builds one full-screen loading dialog when the object is created, and offers show, dismiss and
 * state checks on it, each wrapped in a try/catch. dismissDialog releases the Dialog for good.
 * dismissIfShowing only hides it and keeps the reference, so showDialog can bring it back.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.cdgj.app.R

class LoadingDialog(context: Context) {
    var dialog: Dialog? = null

    init {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_loading, null)
        dialog.setContentView(view)


        // The transparent background and MATCH_PARENT size let the inflated layout cover the whole
        // window. The layout flags let the content extend under the status bar.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )


            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }



        // With both set to false, back presses and outside touches cannot close the dialog; only
        // the dismiss methods can.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        this.dialog = dialog
    }

    fun dismissDialog() {
        try {
            // Clearing the reference makes every later showDialog call do nothing and makes
            // isDialogShowing return false.
            dialog?.dismiss()
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the dialog without dropping the reference, so a later showDialog shows the same
     * instance again.
     */
    fun dismissIfShowing() {
        try {
            dialog?.takeIf { it.isShowing }?.dismiss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    fun showDialog() {
        try {
         // The isShowing check skips show() when the dialog is already visible, so repeated calls
         // have no effect.
         dialog?.takeIf { !it.isShowing }?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
