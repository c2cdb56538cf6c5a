// Stand-in for the Tencent map utilities' HeatMapTileProvider (the SDK's renderer cannot run here): the heat map's
// tile source, built with its Builder from the weighted points, radius, opacity and gradient, and added to the map
// through TileOverlayOptions.tileProvider. It keeps the points; no tiles are drawn.
package com.tencent.map.sdk.utilities.heatmap;

import android.graphics.Color;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.TileProvider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class HeatMapTileProvider implements TileProvider {
    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[] {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)},
            new float[] {0.2f, 1.0f});

    private final List<WeightedLatLng> weightedData;
    private final int radius;
    private final double opacity;
    private final Gradient gradient;

    private HeatMapTileProvider(Builder builder) {
        this.weightedData = Collections.unmodifiableList(new ArrayList<>(builder.weightedData));
        this.radius = builder.radius;
        this.opacity = builder.opacity;
        this.gradient = builder.gradient;
    }

    public List<WeightedLatLng> getWeightedData() {
        return weightedData;
    }

    public static final class Builder {
        private Collection<WeightedLatLng> weightedData = Collections.emptyList();
        private int radius = 20;
        private double opacity = 0.7;
        private Gradient gradient = DEFAULT_GRADIENT;

        public Builder weightedData(Collection<WeightedLatLng> weightedData) {
            this.weightedData = weightedData;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder opacity(double opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatMapTileProvider build(TencentMap map) {
            return new HeatMapTileProvider(this);
        }
    }
}
