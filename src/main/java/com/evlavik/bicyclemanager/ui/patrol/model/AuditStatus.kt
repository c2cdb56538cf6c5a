/*
 * Enum whose toString returns the Int code, e.g. VALID gives "1".
 */
package com.evlavik.bicyclemanager.ui.patrol.model

/**
 * 巡检审核状态，请求里按 code 传递
 */
enum class AuditStatus(val code: Int) {
    VALID(1),
    INVALID(2),
    PENDING(0);

    override fun toString(): String = code.toString()
}
