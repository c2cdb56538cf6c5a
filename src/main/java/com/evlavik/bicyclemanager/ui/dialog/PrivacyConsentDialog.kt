/*
 * Shows a consent dialog whose content text gets tappable links over two fixed phrases, opening
 * linkUrl with an ACTION_VIEW intent when tapped. The show method stores the title, content,
 * labels, both callbacks and the URL, then shows the dialog and returns it. setupViews builds the
 * linked text only when content is not empty. The agree and disagree buttons only invoke their
 * callbacks, and neither listener here dismisses the dialog. showPrivacyDialog forwards to show
 * with non-null callbacks.
 */
package com.evlavik.bicyclemanager.ui.dialog

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseDialogFragment
import com.evlavik.bicyclemanager.databinding.DialogPrivacyConsentBinding

class PrivacyConsentDialog : BaseDialogFragment<DialogPrivacyConsentBinding>() {
    // 视图已创建时同步更新到界面
    private var title: String = ""
        set(value) {
            field = value
            if (isBindingInitialized()) binding.tvTitle.text = value
        }
    private var content: String = ""
        set(value) {
            field = value
            if (isBindingInitialized()) binding.tvMessage.text = value
        }
    private var agreeText: String = "同意"
        set(value) {
            field = value
            if (isBindingInitialized()) binding.btnConfirm.text = value
        }
    private var disagreeText: String = "不同意"
        set(value) {
            field = value
            if (isBindingInitialized()) binding.btnCancel.text = value
        }
    private var onAgree: (() -> Unit)? = null
    private var onDisagree: (() -> Unit)? = null
    /**
     * When this is null, tapping a linked phrase does nothing.
     */
    private var linkUrl: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPrivacyConsentBinding {
        return DialogPrivacyConsentBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        if (title.isNotEmpty()) binding.tvTitle.text = title
        if (content.isNotEmpty()) {
            val spannable = SpannableString(content)
            // Each phrase is looked up with indexOf, so only its first occurrence is linked, and a
            // phrase absent from content (index -1) is skipped.
            val linkTexts = listOf("隐私政策", "隐私协议")
            for (linkText in linkTexts) {
                val start = content.indexOf(linkText)
                if (start >= 0) {
                    // For a phrase found at index 10 with length 4, the span covers 10 up to, but
                    // not including, 14.
                    val end = start + linkText.length
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // linkUrl is read at tap time, not when the span is built.
                            linkUrl?.let {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                // The activity is started from the TextView's own context.
                                widget.context.startActivity(intent)
                            }
                        }
                        // The link is drawn in text_primary with no underline, so it matches the
                        // surrounding text.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = context!!.resources.getColor(R.color.text_primary)
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.tvMessage.text = spannable
            // LinkMovementMethod is needed for taps on the TextView to reach
            // ClickableSpan.onClick.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.btnConfirm.text = agreeText
        binding.btnCancel.text = disagreeText
        // Neither listener calls dismiss, so the dialog stays open after a click unless the
        // callback closes it.
        binding.btnCancel.setOnClickListener { onDisagree?.invoke() }
        binding.btnConfirm.setOnClickListener { onAgree?.invoke() }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            content: String,
            onAgree: (() -> Unit)? = null,
            onDisagree: (() -> Unit)? = null,
            linkUrl: String? = null
        ): PrivacyConsentDialog {
            val dialog = PrivacyConsentDialog().apply {
                this.title = title
                this.content = content
                // The labels are fixed here because show takes no parameters for them.
                this.agreeText = "同意"
                this.disagreeText = "不同意"
                this.onAgree = onAgree
                this.onDisagree = onDisagree
                if (linkUrl != null) this.linkUrl = linkUrl
            }
            dialog.showSafely(fragmentManager, "PrivacyConsentDialog")
            // The instance is returned so the caller keeps a handle to the shown dialog.
            return dialog
        }

        /** 权限说明弹窗：同 [show]，以确认/取消回调命名 */
        fun showPrivacyDialog(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            onConfirmClick: () -> Unit,
            onCancel: () -> Unit,
            linkUrl: String? = null
        ) = show(fragmentManager, title, message, onConfirmClick, onCancel, linkUrl)
    }
}
