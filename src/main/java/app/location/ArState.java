/*
 * Smooths motion-class probabilities with one forward step per call. classify() pushes the
 * previous posterior through transition to get a prior, weights it by the model's emission
 * probabilities, and normalises the result into currentProb, probs and ArTracker.classProbs. It
 * also counts the winning class in stats. stillResult() instead forces certainty on class 0. Both
 * methods stamp lastScore and lastTime.
 */
package app.location;

import java.util.Arrays;

/**
 * 运动识别状态：模型、可用性检测、翻转检测，以及按类别转移矩阵平滑的类别概率（隐马尔可夫前向递推）。
 * probs 共 7 项：0 静止，1 步行，2 骑行，6 翻转。
 */
public class ArState {
    public double[] probs;
    public double[] stats;
    public double lastScore;
    public long lastTime;
    public boolean accNormal;
    public boolean reportError;
    public double uniformProb;
    public ArModel model;
    public ArAvailableChecker checker;
    public TiltDetector tiltDetector;
    public Matrix transition;
    public Matrix initProb;
    public Matrix lastProb;
    public Matrix currentProb;
    public Matrix workProb1;
    public Matrix workProb2;

    /**
     * 静止结果。
     */
    public final double[] stillResult() {
        Arrays.fill(probs, 0.0);
        probs[0] = 1.0;
        ArTracker.classProbs[0] = 1.0;
        lastScore = 1.0;
        lastTime = System.currentTimeMillis();
        return probs;
    }

    /**
     * 由特征分类：模型概率与上一时刻按转移矩阵推算的先验相乘后归一化。
     */
    public final double[] classify(double[] features) {
        int n = currentProb.data.length;
        double[] emission = model.score(features);
        for (int i = 0; i < n; i++) {
            // The copy is needed because currentProb is overwritten below while the prior sums
            // still read the previous step.
            lastProb.data[i][0] = currentProb.data[i][0];
        }
        double sum = 0.0;
        for (int j = 0; j < n; j++) {
            double prior = 0.0;
            for (int i = 0; i < n; i++) {
                prior += transition.data[i][j] * lastProb.data[i][0];
            }
            workProb1.data[j][0] = prior;
            workProb2.data[j][0] = prior * emission[j];
            sum += workProb2.data[j][0];
        }
        int best = 0;
        for (int j = 0; j < n; j++) {
            // If every product is zero, the initial distribution is used instead of dividing by
            // zero.
            currentProb.data[j][0] = sum > 0.0 ? workProb2.data[j][0] / sum : initProb.data[j][0];
            probs[j] = currentProb.data[j][0];
            ArTracker.classProbs[j] = probs[j];
            // Ties keep the lower index, because only a strictly larger value replaces best.
            if (probs[j] > probs[best]) {
                best = j;
            }
        }
        stats[best] += 1.0;
        lastScore = probs[best];
        lastTime = System.currentTimeMillis();
        return probs;
    }
}
