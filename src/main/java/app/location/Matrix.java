/*
 * A rows by cols grid of doubles held in data, where fill() sets every cell to one value; ArState
 * uses column 0 as a vector.
 */
package app.location;

import java.util.Arrays;

/**
 * 矩阵 rows x cols。
 */
public class Matrix {
    public final double[][] data;

    public Matrix(int rows, int cols) {
        data = new double[rows][cols];
    }

    public final void fill(double value) {
        for (double[] row : data) {
            Arrays.fill(row, value);
        }
    }
}
