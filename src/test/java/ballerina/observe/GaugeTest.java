/*
 * Checks a Gauge through call: value and window statistics, default and empty configs, expiry, and
 * the registry shared with counters.
 */
package ballerina.observe;

import static ballerina.observe.CounterTest.NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

/**
 * The gauge's jobs, through Gauge as a caller uses it.
 */
class GaugeTest {

    final Strand strand = new Strand(new Scheduler(4, false));

    static Gauge gauge(Strand strand, String name, Object configs) {
        Gauge gauge = new Gauge(new BObjectType("Gauge"));
        // Configs are flagged as given only when they are not null; description and tags are
        // omitted.
        gauge.call(strand, "__init", new Object[] { name, true, null, false, null, false, configs, configs != null });
        return gauge;
    }

    /**
     * Wraps one StatisticConfig with these settings in a one-element array.
     */
    static ArrayValue configs(long timeWindow, long buckets, Object... percentiles) {
        StatisticConfig config = new StatisticConfig(___init.$type$StatisticConfig);
        config.put("timeWindow", timeWindow);
        config.put("buckets", buckets);
        config.put("percentiles", new ArrayValue(new BArrayType(BTypes.typeFloat, -1), percentiles));
        return new ArrayValue(new BArrayType(___init.$type$StatisticConfig, -1), new Object[] { config });
    }

    MapValue firstSnapshot(Gauge gauge) {
        return (MapValue) ((ArrayValue) gauge.call(strand, "getSnapshot", NONE)).get(0);
    }

    @Test
    void tracksValueAndStatistics() {
        Gauge gauge = gauge(strand, "queue", configs(60000, 6, 0.5, 0.99));
        gauge.call(strand, "setValue", new Object[] { 2.0, true });
        gauge.call(strand, "setValue", new Object[] { 4.0, true });
        gauge.call(strand, "increment", new Object[] { 2.0, true });
        // Decrement without an amount subtracts 1: 2, 4, 6, then 5, and each of the four values is
        // recorded in the window.
        gauge.call(strand, "decrement", new Object[] { 0.0, false });
        assertEquals(5.0, gauge.call(strand, "getValue", NONE));

        MapValue snapshot = firstSnapshot(gauge);
        assertEquals(60000L, snapshot.get("timeWindow"));
        assertEquals(2.0, snapshot.get("min"));
        assertEquals(6.0, snapshot.get("max"));
        // The sorted window is 2, 4, 5, 6: min 2, max 6, mean 17 / 4 = 4.25, and population stdDev
        // sqrt(2.1875), about 1.479.
        assertEquals(4.25, snapshot.get("mean"));
        assertEquals(1.479, (double) snapshot.get("stdDev"), 0.001);
        ArrayValue percentiles = (ArrayValue) snapshot.get("percentileValues");
        assertEquals(0.5, ((MapValue) percentiles.get(0)).get("percentile"));
        // Nearest rank: ceil(0.5 * 4) = 2 picks 4.0, and ceil(0.99 * 4) = 4 picks 6.0.
        assertEquals(4.0, ((MapValue) percentiles.get(0)).get("value"));
        assertEquals(0.99, ((MapValue) percentiles.get(1)).get("percentile"));
        assertEquals(6.0, ((MapValue) percentiles.get(1)).get("value"));
    }

    @Test
    void noConfigTakesTheDefaultAndAnEmptyOneKeepsNoStatistics() {
        // Without configs the gauge takes the module's default, whose window is 60000 ms.
        assertEquals(60000L, firstSnapshot(gauge(strand, "load", null)).get("timeWindow"));
        ArrayValue empty = new ArrayValue(new BArrayType(___init.$type$StatisticConfig, -1), NONE);
        // An empty configs array means no windows, so getSnapshot gives nil.
        assertNull(gauge(strand, "load", empty).call(strand, "getSnapshot", NONE));
    }

    @Test
    void valueLeavesTheWindowOnceItHasPassed() throws InterruptedException {
        Gauge gauge = gauge(strand, "latency", configs(200, 2, 0.5));
        gauge.call(strand, "setValue", new Object[] { 7.0, true });
        // Parts are 200 / 2 = 100 ms; after 600 ms the current part is at least 6, so the value
        // from part 0 is dropped and the empty window reports 0.0.
        Thread.sleep(600);
        MapValue snapshot = firstSnapshot(gauge);
        assertEquals(0.0, snapshot.get("max"));
        assertEquals(0.0, ((MapValue) ((ArrayValue) snapshot.get("percentileValues")).get(0)).get("value"));
    }

    @Test
    void gaugeAndCounterShareTheRegistry() {
        assertNull(CounterTest.counter(strand, "shared", null).call(strand, "register", NONE));
        // Counters and gauges share one registry keyed by name and tags, so a gauge may not take a
        // counter's name with the same empty tags.
        assertInstanceOf(ErrorValue.class, gauge(strand, "shared", null).call(strand, "register", NONE));
    }
}
