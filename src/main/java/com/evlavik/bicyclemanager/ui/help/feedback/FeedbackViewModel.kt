/*
 * Submits user feedback in two steps inside launchSafe: any image files are uploaded first, then
 * their URLs are wrapped as PicUrl objects, serialized to JSON and sent with the text fields in a
 * QuestionSysSaveRequest. The outcome reaches the screen through state, which stays null until a
 * save succeeds and then becomes true, while a failed save goes through postError.
 */
package com.evlavik.bicyclemanager.ui.help.feedback

import com.google.gson.Gson
import java.io.File
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.QuestionSysSaveRequest

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 意见反馈 ViewModel
 */
class FeedbackViewModel : BaseViewModel() {

    init {
        // 未被使用的一次性事件流
        MutableSharedFlow<Boolean?>(0, 0, BufferOverflow.SUSPEND)
    }

    /**
     * 提交结果状态，提交成功后为 true
     */
    private val mutableState = MutableStateFlow<Boolean?>(null)

    /**
     * The value is only ever set to true and never reset, so a later success emits nothing new to
     * collectors.
     */
    val state: StateFlow<Boolean?> = mutableState


    /**
     * 提交反馈
     * 1. 先上传图片（如果有），拿到 URL;
     * 2. 再提交 QuestionSysSaveRequest。
     *
     * 成功：通过 state 通知 Activity
     * 失败：通过 BaseViewModel 的 postError 通知
     */
    fun submitFeedback(
        picUrls: List<File>,
        questionType: Int?,
        content: String,
        contact: String,
        phone: String
    ) {
        launchSafe {
            // 图片 URL 列表
            val uploadedUrls = if (picUrls.isEmpty()) {
                // With no files the JSON sent becomes an empty array, "[]".
                emptyList()
            } else {
                // getOrThrow turns an upload failure into an exception, which ends the block
                // before the request is built, so no feedback is saved without its images.
                ApiManager.uploadImages(picUrls).getOrThrow()
            }

            // 把图片 URL 转成后端需要的 Gson String
            val picUrl = Gson().toJson(
                uploadedUrls.map { PicUrl(it) }
            )

            val request = QuestionSysSaveRequest(
                questionType = questionType,
                memo = content,
                picJson = picUrl,
                userRealName = contact,
                userTel = phone
            )

            val result = ApiManager.saveQuestionFeedback(request)
            result
                .onSuccess {
                    // 提交成功，通过 state 通知 Activity
                    mutableState.value = true
                }
                .onFailure { e ->
                    postError(e.message ?: "提交失败")
                }
        }
    }
}
