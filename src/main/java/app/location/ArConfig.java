package app.location;

/**
 * 运动识别的参数。
 */
public class ArConfig {
    /** 加速度低通滤波系数 */
    public static float alpha = 0.8F;
    /** 识别不可用时是否直接判定为静止 */
    public static boolean stillWhenUnavailable = true;
    /** 类别数：0 静止，1 步行，2 骑行 */
    public static int numClass = 3;
    /** 类别转移矩阵 [numClass][numClass]，第 i 行为从类别 i 转到各类别的概率 */
    public static double[][] mean;
    /** 分类权重 [numClass][numClass]：各类别对特征摘要（FeatureExtractor.summary）的线性权重 */
    public static double[][] cov;
}
