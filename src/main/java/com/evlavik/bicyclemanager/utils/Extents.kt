/*
 * Top-level helpers for toasts, error logging, view visibility, lifecycle-bound Flow collection
 * and clipboard copying. Most of these functions are aliases that forward to showToast,
 * setVisible, collectFlow or copyToClipboard.
 */
package com.evlavik.bicyclemanager.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.MyApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val TAG = "BicycleManager"

// ---------- 提示 ----------

/** 以应用上下文弹出 Toast，可在任意线程调用 */
fun showToast(message: String?) {
    // Null or empty text shows nothing.
    if (message.isNullOrEmpty()) return
    val show = { Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show() }
    // Toast needs a Looper thread, so calls made off the main thread are posted to the main
    // Looper.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * This extension and the top-level showToast would both compile to a static showToast(String), so
 * this one is renamed for the JVM. The same holds for toastOf, setVisibleOf and copyTextOf.
 */
@JvmName("showToastOf")
fun String?.showToast() = showToast(this)

fun toast(message: String?) = showToast(message)

@JvmName("toastOf")
fun String?.toast() = showToast(this)

fun showMessage(message: String?) = showToast(message)

fun showError(message: String?) = showToast(message)

fun showErrorMessage(message: String?) = showToast(message)

fun showResult(result: String?) = showToast(result)

fun logError(message: String) {
    Log.e(TAG, message)
}

// ---------- 可见性 ----------

fun View.setVisible(visible: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun setViewVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

fun View.setVisibleWhen(condition: Boolean) = setVisible(condition)

fun View.visible(visible: Boolean) = setVisible(visible)

/** 空数据视图：show 为 true 时显示 */
fun View.toggleEmptyView(show: Boolean) = setVisible(show)

// ---------- Flow ----------

/** 在 owner 至少处于 state 时收集 flow（默认 CREATED），新值到来时取消上一次处理 */
fun <T> LifecycleOwner.collectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // The block starts whenever owner reaches state and is cancelled when owner drops below
        // it. The whole job ends with lifecycleScope when owner is destroyed.
        repeatOnLifecycle(state) {
            // collectLatest cancels a still-running block when a newer value arrives.
            flow.collectLatest { block(it) }
        }
    }
}

fun <T> Flow<T>.collectFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend (T) -> Unit
) = owner.collectFlow(this, state, block)

// ---------- 剪贴板 ----------

fun copyToClipboard(context: Context, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text is copied as an empty string.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    showToast("已复制到剪贴板")
}

fun copyText(context: Context, text: String?) = copyToClipboard(context, text)

@JvmName("copyTextOf")
fun Context.copyText(text: String?) = copyToClipboard(this, text)
