/*
 * Tracks whether a stream of float readings is stable. Each update with at least five readings
 * takes the mean of the five largest, widens the running max and min with that mean, and compares
 * the mean against the midpoint of the range and a fixed floor of 22. Both bounds and the flag
 * persist between calls.
 */
package app.location;

import java.util.ArrayList;
import java.util.Arrays;

public class TrimmedMeanTracker {

    public static volatile TrimmedMeanTracker instance;

    public float maxValue;
    public float minValue;
    public boolean stable;

    /**
     * 尝试更新均值，并返回是否平稳。
     *
     * @param top5 数值列表，取最大的 5 个求均值
     * @return true for stable
     */
    public final boolean updateAverage(ArrayList top5) {
        // With fewer than five readings, nothing changes and the flag from the last call is
        // returned.
        if (top5.size() >= 5) {
            float[] sorted = new float[top5.size()];
            for (int i = 0; i < sorted.length; i++) {
                Float f = (Float) top5.get(i);
                // Null entries count as 0.0, which can pull down the mean when there are few
                // readings.
                sorted[i] = f == null ? 0.0f : f;
            }
            Arrays.sort(sorted);
            float sum = 0.0f;
            float bestSum = 0.0f;
            for (int i = 0; i < 5; i++) {
                // After the ascending sort, indexes length-1 down to length-5 are the five largest
                // values.
                float v = sorted[sorted.length - 1 - i];
                sum += v;
                if (i < 5) {
                    bestSum += v;
                }
            }
            float bestAvg = bestSum / 5.0f;
            float currAvg = sum / 5.0f;
            if (currAvg > maxValue) {
                maxValue = currAvg;
            }
            if (currAvg < minValue) {
                minValue = currAvg;
            }
            if (currAvg - bestAvg > 2.0f) {
                stable = false;
            }
            // For example, with max 30 and min 10 the midpoint is 20. A mean of 21 sets stable to
            // true, and a mean of 18 sets it to false because 18 is below both 20 and 22. With
            // midpoint 25, a mean of 23 leaves the flag unchanged.
            float halfMax = (maxValue + minValue) / 2.0f;
            if (currAvg > halfMax) {
                stable = true;
            } else if (currAvg < 22.0f) {
                stable = false;
            }
        }
        return stable;
    }
}
