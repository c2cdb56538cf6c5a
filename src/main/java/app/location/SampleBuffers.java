/*
 * Shared static storage: three sample rows of 141 doubles and three offsets.
 */
package app.location;

public class SampleBuffers extends Task {

    private static final int WINDOW_SIZE = 141;
    public static final double[][] samples = new double[3][WINDOW_SIZE];
    public static final double[] offsets = new double[3];
}
