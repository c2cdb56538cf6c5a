/*
 * Reacts to a finish response by notifying the user and closing the screen with a success result.
 */
package com.evlavik.bicyclemanager.ui.movecar

import android.app.Activity
import android.widget.Toast
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse

/**
 * 处理完成移车的响应结果。
 * 接收一个`FinishMoveCarResponse`对象，非空时提示完成并以成功结果结束当前Activity。
 */
internal class MoveCarConfirmActivitySetupObserversClosure3x1(
    private val activity: MoveCarConfirmActivity
) : suspend (FinishMoveCarResponse?) -> Unit {

    /**
     * @param emitted 完成移车的响应信息，可能为null。
     */
    override suspend fun invoke(emitted: FinishMoveCarResponse?) {
        // A null emission does nothing, so the screen stays open.
        if (emitted != null) {
            Toast.makeText(activity, "挪车完成", Toast.LENGTH_SHORT).show() // 显示提示信息，表示移车已完成
            // The result is set before finish so that the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK) // 设置结果为成功
            activity.finish() // 结束当前Activity
        }
    }
}
