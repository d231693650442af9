package org.ballerinalang.observe.nativeimpl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.values.MapValue;

/**
 * A gauge's live state, kept as its native data: the value, and a rolling window of the values it
 * took for each of its statistic configurations.
 */
class GaugeData {

    private double value;
    final List<Window> windows = new ArrayList<>();

    synchronized double get() {
        return value;
    }

    synchronized void set(double newValue) {
        value = newValue;
        for (Window window : windows) {
            window.record(newValue);
        }
    }

    synchronized void add(double amount) {
        set(value + amount);
    }

    /**
     * The values recorded over a config's timeWindow milliseconds, cut into `buckets` equal parts:
     * a value counts until `buckets` whole parts have passed since the part it was recorded in.
     */
    static class Window {

        final MapValue config;
        private final long buckets;
        private final long timeWindowNanos;
        private final long start = System.nanoTime();
        private final ArrayDeque<Sample> samples = new ArrayDeque<>();

        Window(MapValue config) {
            this.config = config;
            this.buckets = (long) config.get("buckets");
            this.timeWindowNanos = (long) config.get("timeWindow") * 1_000_000;
        }

        synchronized void record(double value) {
            samples.addLast(new Sample(expire(), value));
        }

        /**
         * The values still in the window, smallest first.
         */
        synchronized double[] values() {
            expire();
            return samples.stream().mapToDouble(Sample::value).sorted().toArray();
        }

        /**
         * Drops the values whose part has passed and returns the current part.
         */
        private long expire() {
            long part = (System.nanoTime() - start) * buckets / timeWindowNanos;
            while (!samples.isEmpty() && samples.peekFirst().part() <= part - buckets) {
                samples.removeFirst();
            }
            return part;
        }

        private record Sample(long part, double value) {
        }
    }
}
