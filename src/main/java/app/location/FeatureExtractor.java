/*
 * Builds a 141-value feature vector from a 10-channel time window. extract() writes 14 statistics
 * per channel into consecutive slots through channelStats() and stores the Pearson correlation of
 * channels 6 and 7 in the last slot. summary() picks three fixed slots, so its indices depend on
 * the order in which channelStats() writes. percentile() expects its input already sorted.
 */
package app.location;

import java.util.Arrays;

/**
 * 特征提取：10 个通道各 14 个统计量，再加水平与竖直加速度的相关系数，共 141 维。
 * 每个通道的统计量依次为：均值、标准差、最小值、最大值、极差、中位数、25 分位、75 分位、四分位距、
 * 均方根、偏度、峰度、均值穿越率、相邻差的平均绝对值。
 */
public class FeatureExtractor {
    public static final int STATS_PER_CHANNEL = 14;
    public static final int LENGTH = 10 * STATS_PER_CHANNEL + 1;

    public static double[] extract(double[][] history) {
        double[] features = new double[LENGTH];
        for (int ch = 0; ch < 10; ch++) {
            // Channel ch fills slots ch*14 through ch*14+13.
            channelStats(history[ch], features, ch * STATS_PER_CHANNEL);
        }
        features[LENGTH - 1] = correlation(history[6], history[7]);
        return features;
    }

    /**
     * 分类用的特征摘要：合加速度的标准差、陀螺仪模的均值、竖直加速度的标准差。
     */
    public static double[] summary(double[] features) {
        // These are indices 43, 56 and 99: the standard deviation of channel 3, the mean of
        // channel 4 and the standard deviation of channel 7.
        return new double[]{
                features[3 * STATS_PER_CHANNEL + 1],
                features[4 * STATS_PER_CHANNEL],
                features[7 * STATS_PER_CHANNEL + 1]};
    }

    private static void channelStats(double[] x, double[] out, int offset) {
        // Each channel needs at least one sample; an empty array makes percentile() index -1 and
        // throw.
        int n = x.length;
        double sum = 0.0;
        for (double v : x) {
            sum += v;
        }
        double mean = sum / n;
        double m2 = 0.0, m3 = 0.0, m4 = 0.0, sq = 0.0, absDiff = 0.0;
        int crossings = 0;
        for (int i = 0; i < n; i++) {
            double d = x[i] - mean;
            m2 += d * d;
            m3 += d * d * d;
            m4 += d * d * d * d;
            sq += x[i] * x[i];
            if (i > 0) {
                absDiff += Math.abs(x[i] - x[i - 1]);
                // A crossing counts only when consecutive samples lie on opposite sides of the
                // mean; a sample exactly at the mean makes the product zero and adds nothing.
                if ((x[i] - mean) * (x[i - 1] - mean) < 0) {
                    crossings++;
                }
            }
        }
        m2 /= n;
        m3 /= n;
        m4 /= n;
        double std = Math.sqrt(m2);
        // Sorting a copy leaves the caller's history order intact for the crossing and difference
        // sums above.
        double[] sorted = x.clone();
        Arrays.sort(sorted);
        double p25 = percentile(sorted, 0.25);
        double p75 = percentile(sorted, 0.75);
        out[offset] = mean;
        out[offset + 1] = std;
        out[offset + 2] = sorted[0];
        out[offset + 3] = sorted[n - 1];
        out[offset + 4] = sorted[n - 1] - sorted[0];
        out[offset + 5] = percentile(sorted, 0.5);
        out[offset + 6] = p25;
        out[offset + 7] = p75;
        out[offset + 8] = p75 - p25;
        out[offset + 9] = Math.sqrt(sq / n);
        // For a near-constant channel, skewness and kurtosis are set to 0 rather than dividing by
        // almost zero.
        out[offset + 10] = m2 > 1e-12 ? m3 / Math.pow(m2, 1.5) : 0.0;
        out[offset + 11] = m2 > 1e-12 ? m4 / (m2 * m2) : 0.0;
        // These rates are per adjacent pair, so they divide by n-1; a single sample yields 0.
        out[offset + 12] = n > 1 ? (double) crossings / (n - 1) : 0.0;
        out[offset + 13] = n > 1 ? absDiff / (n - 1) : 0.0;
    }

    private static double percentile(double[] sorted, double p) {
        // Interpolates linearly between neighbours; with 5 values and p 0.3, pos is 1.2, so the
        // result is sorted[1] + 0.2*(sorted[2]-sorted[1]).
        double pos = p * (sorted.length - 1);
        int lo = (int) Math.floor(pos);
        int hi = Math.min(lo + 1, sorted.length - 1);
        return sorted[lo] + (pos - lo) * (sorted[hi] - sorted[lo]);
    }

    private static double correlation(double[] a, double[] b) {
        int n = a.length;
        double ma = 0.0, mb = 0.0;
        for (int i = 0; i < n; i++) {
            ma += a[i];
            mb += b[i];
        }
        ma /= n;
        mb /= n;
        double cov = 0.0, va = 0.0, vb = 0.0;
        for (int i = 0; i < n; i++) {
            cov += (a[i] - ma) * (b[i] - mb);
            va += (a[i] - ma) * (a[i] - ma);
            vb += (b[i] - mb) * (b[i] - mb);
        }
        // Returns 0 when either channel is almost constant, because the coefficient is undefined
        // there.
        return va > 1e-12 && vb > 1e-12 ? cov / Math.sqrt(va * vb) : 0.0;
    }
}
