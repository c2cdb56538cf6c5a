package app.location;

/**
 * Statistics 用于计算统计变量。
 */
public class Statistics {
    /**
     * 计算标准差。
     *
     * @param data 统计数据
     * @param avg 平均值
     * @return  标准差
     */
    public static double standardDeviation(double[] data, double avg) {
        double sum = 0.0;
        int n = data.length;
        for (double d : data) {
            double diff = d - avg;
            sum += diff * diff;
        }
        // Divides by n, not n - 1. Example: {1, 3} with avg 2 gives sqrt(2 / 2) = 1. An empty
        // array gives NaN.
        return Math.sqrt(sum / n);
    }
}
