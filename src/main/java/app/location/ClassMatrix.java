package app.location;

/**
 * 线性分类层：score = matrix · x + vector（size 个类别）。
 */
public class ClassMatrix {
    public int size;
    public double[][] matrix;
    public double[] vector;
}
