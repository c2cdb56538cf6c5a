/*
 * Copies src into dst over their overlapping rows and columns. Cells outside the overlap keep
 * their old values, and a null argument makes set() do nothing.
 */
package app.location;

/**
 * 矩阵工具。
 */
public class MatrixUtil {

    /**
     * 把 src 复制到 dst（按两者重叠的行列）。
     */
    public static void set(double[][] dst, double[][] src) {
        if (dst == null || src == null) {
            return;
        }
        for (int i = 0; i < dst.length && i < src.length; i++) {
            System.arraycopy(src[i], 0, dst[i], 0, Math.min(dst[i].length, src[i].length));
        }
    }
}
