/*
 * Turns a feature vector into class probabilities. score() reduces the vector to a three-value
 * summary, applies the linear layer in current, and softmax-normalises the scores into the shared
 * results array. init() must run first so that current holds the ArConfig.cov weights with a zero
 * bias.
 */
package app.location;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 分类模型：对特征摘要做线性打分（ClassMatrix，权重取自 ArConfig.cov），softmax 得到各类别概率。
 */
public class ArModel {
    public double[] results;
    public ArrayList matrices;
    public ClassMatrix current;

    public final void init() {
        MatrixUtil.set(current.matrix, ArConfig.cov);
        Arrays.fill(current.vector, 0.0);
        reset();
    }

    /**
     * 各类别概率，写入 results。
     */
    public final double[] score(double[] features) {
        double[] x = FeatureExtractor.summary(features);
        // Subtracting the maximum keeps every exponent at or below 0, so exp cannot overflow; for
        // example, scores 1000 and 999 give about 0.731 and 0.269.
        double max = Double.NEGATIVE_INFINITY;
        for (int c = 0; c < current.size; c++) {
            double z = current.vector[c];
            for (int k = 0; k < current.size && k < x.length; k++) {
                z += current.matrix[c][k] * x[k];
            }
            results[c] = z;
            max = Math.max(max, z);
        }
        double sum = 0.0;
        for (int c = 0; c < current.size; c++) {
            results[c] = Math.exp(results[c] - max);
            sum += results[c];
        }
        for (int c = 0; c < current.size; c++) {
            results[c] /= sum;
        }
        return results;
    }

    public final void reset() {
        Arrays.fill(results, 1.0 / results.length);
    }

    public final String summary() {
        return "LR,classes=" + current.size + ",layers=" + matrices.size();
    }

    public final void destroy() {
        reset();
    }
}
