/*
 * Computes, for each statistics window of a gauge, a Snapshot record from the window's current
 * values, which come back sorted so that min and max are the two ends. Mean and standard deviation
 * are taken over all n values and percentiles by nearest rank; an empty window reports 0.0 for
 * every figure.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.List;
import java.util.stream.DoubleStream;

import ballerina.observe.PercentileValue;
import ballerina.observe.Snapshot;
import ballerina.observe.___init;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Returns a gauge's statistics: nil when it keeps none, else a Snapshot record for each of its
 * statistic configurations, in order, over the values in that configuration's window.
 */
public class GaugeGetSnapshot {

    public static Object getSnapshot(Strand strand, ObjectValue gauge) {
        List<GaugeData.Window> windows = ((GaugeData) gauge.getNativeData()).windows;
        // A gauge built with an empty statisticConfigs array has no windows and gives nil, not an
        // empty array.
        if (windows.isEmpty()) {
            return null;
        }
        Object[] snapshots = new Object[windows.size()];
        for (int i = 0; i < snapshots.length; i++) {
            GaugeData.Window window = windows.get(i);
            double[] values = window.values();
            int count = values.length;
            double mean = DoubleStream.of(values).average().orElse(0.0);
            // Population variance, divided by n: values 2, 4, 5 and 6 give mean 4.25 and variance
            // 8.75 / 4 = 2.1875, so stdDev is about 1.479.
            double variance = DoubleStream.of(values).map(v -> (v - mean) * (v - mean)).average().orElse(0.0);

            // Nearest rank: the ceil(p * n)-th smallest value, the smallest for p = 0.
            ArrayValue percentiles = (ArrayValue) window.config.get("percentiles");
            Object[] percentileValues = new Object[percentiles.size()];
            for (int j = 0; j < percentileValues.length; j++) {
                double percentile = (double) percentiles.get(j);
                // Clamping to 1 keeps p = 0 in range; with n = 4, p = 0.5 gives rank 2 and p =
                // 0.99 gives ceil(3.96) = 4.
                int rank = Math.max((int) Math.ceil(percentile * count), 1);
                PercentileValue percentileValue = new PercentileValue(___init.$type$PercentileValue);
                percentileValue.put("percentile", percentile);
                // The guard is needed because an empty window has no element at rank - 1.
                percentileValue.put("value", count == 0 ? 0.0 : values[rank - 1]);
                percentileValues[j] = percentileValue;
            }

            Snapshot snapshot = new Snapshot(___init.$type$Snapshot);
            snapshot.put("timeWindow", window.config.get("timeWindow"));
            snapshot.put("min", count == 0 ? 0.0 : values[0]);
            snapshot.put("max", count == 0 ? 0.0 : values[count - 1]);
            snapshot.put("mean", mean);
            snapshot.put("stdDev", Math.sqrt(variance));
            snapshot.put("percentileValues",
                    new ArrayValue(new BArrayType(___init.$type$PercentileValue, -1), percentileValues));
            snapshots[i] = snapshot;
        }
        return new ArrayValue(new BArrayType(___init.$type$Snapshot, -1), snapshots);
    }
}
