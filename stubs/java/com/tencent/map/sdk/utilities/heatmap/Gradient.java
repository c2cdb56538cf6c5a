// Stand-in for the Tencent map utilities' heat-map Gradient (the SDK's renderer cannot run here): the colours of
// the heat map and where each starts on the 0..1 intensity scale.
package com.tencent.map.sdk.utilities.heatmap;

public final class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
