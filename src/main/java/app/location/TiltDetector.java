/*
 * Measures how much of a window has rotated into a new orientation. tiltRatio() averages
 * acceleration over the first and last tenth of [from, to) into startVector and endVector, which
 * must be assigned 3-element arrays. It returns 0 when the two directions differ by less than 30°.
 */
package app.location;

/**
 * 翻转检测：比较窗口开头与结尾的加速度方向（设备姿态），
 * 姿态变化超过 30° 时，返回窗口内已转到结尾姿态的采样比例。
 */
public class TiltDetector {
    public double[] startVector;
    public double[] endVector;

    /**
     * @param history 时序数据，通道 0~2 为加速度 x、y、z
     * @param from    起始下标（含）
     * @param to      结束下标（不含）
     * @return 0~1，越大说明窗口内姿态翻转越明显
     */
    public final double tiltRatio(double[][] history, int from, int to) {
        int n = to - from;
        if (n <= 0) {
            return 0.0;
        }
        // Each edge has at least one sample; for example, 25 samples give an edge of 2, averaging
        // offsets 0–1 and 23–24 from from.
        int edge = Math.max(1, n / 10);
        meanVector(history, from, from + edge, startVector);
        meanVector(history, to - edge, to, endVector);
        if (angle(startVector, endVector) < Math.toRadians(30.0)) {
            return 0.0;
        }
        int tilted = 0;
        double[] sample = new double[3];
        for (int i = from; i < to; i++) {
            sample[0] = history[0][i];
            sample[1] = history[1][i];
            sample[2] = history[2][i];
            if (angle(sample, endVector) < angle(sample, startVector)) {
                tilted++;
            }
        }
        return (double) tilted / n;
    }

    private static void meanVector(double[][] history, int from, int to, double[] out) {
        for (int k = 0; k < 3; k++) {
            double sum = 0.0;
            for (int i = from; i < to; i++) {
                sum += history[k][i];
            }
            out[k] = sum / (to - from);
        }
    }

    private static double angle(double[] a, double[] b) {
        double dot = a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
        double na = Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]);
        double nb = Math.sqrt(b[0] * b[0] + b[1] * b[1] + b[2] * b[2]);
        // A zero vector has no direction, so the angle is taken as 0.
        if (na < 1e-9 || nb < 1e-9) {
            return 0.0;
        }
        // Clamping keeps rounding from pushing the cosine outside [-1, 1], where acos would return
        // NaN.
        return Math.acos(Math.max(-1.0, Math.min(1.0, dot / (na * nb))));
    }
}
