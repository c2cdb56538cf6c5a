/*
 * Keeps the recent class, probability and speed history behind the recognition results, together
 * with an availability flag. reset() empties all three buffers and marks the checker available
 * again with no unavailable time.
 */
package app.location;

import java.util.Arrays;

/**
 * 运动识别可用性检测：记录最近的识别类别、概率与速度，判断识别结果是否可信。
 */
public class ArAvailableChecker {
    public boolean available;
    /** 判定不可用的时间，-1 表示无 */
    public long unavailableTime;
    public IntRingBuffer classHistory;
    public DoubleRingBuffer probHistory;
    public DoubleRingBuffer speedHistory;
    /** 最近一次速度（米/秒）及其时间 */
    public double speed;
    public long speedTime;

    /**
     * 清空历史，恢复为可用。
     */
    public final void reset() {
        available = true;
        unavailableTime = -1L;
        // IntRingBuffer has no clear(), so its values, position and count are reset field by
        // field.
        Arrays.fill(classHistory.values, 0);
        classHistory.position = 0;
        classHistory.count = 0;
        probHistory.clear();
        speedHistory.clear();
    }
}
