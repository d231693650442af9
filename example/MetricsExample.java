/*
 * Drives a Counter and a Gauge through their calls as compiled code would, passing each optional
 * argument followed by a flag saying whether it was given, and prints the results; both are
 * unregistered at the end to free their name and tags.
 */
import ballerina.observe.Counter;
import ballerina.observe.Gauge;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Builds a counter and a gauge as compiled code does, calls each of their operations once, and
 * prints the figures that the library computed.
 */
public class MetricsExample {

    public static void main(String[] args) {
        Strand strand = new Strand(new Scheduler(4, false));
        Object[] none = new Object[0];

        Counter counter = new Counter(new BObjectType("Counter"));
        counter.call(strand, "__init", new Object[] { "requests", true, "Requests served", true, null, false });
        counter.call(strand, "register", none);
        counter.call(strand, "increment", new Object[] { 5L, true });
        counter.call(strand, "reset", none);
        // Not given, so 1 is added: 5, reset to 0, then 1, the value printed next.
        counter.call(strand, "increment", new Object[] { 0L, false });
        System.out.println("counter requests: " + counter.call(strand, "getValue", none));
        counter.call(strand, "unregister", none);

        Gauge gauge = new Gauge(new BObjectType("Gauge"));
        // No statistic configs are given, so the module's default applies: a 60000 ms window with
        // four percentiles.
        gauge.call(strand, "__init", new Object[] { "queue", true, null, false, null, false, null, false });
        gauge.call(strand, "register", none);
        gauge.call(strand, "setValue", new Object[] { 10.0, true });
        gauge.call(strand, "increment", new Object[] { 2.5, true });
        // Default decrement of 1: the value goes 10, 12.5, 11.5, and each step is recorded in the
        // window.
        gauge.call(strand, "decrement", new Object[] { 0.0, false });
        System.out.println("gauge queue: " + gauge.call(strand, "getValue", none));
        ArrayValue snapshots = (ArrayValue) gauge.call(strand, "getSnapshot", none);
        gauge.call(strand, "unregister", none);

        for (int i = 0; i < snapshots.size(); i++) {
            MapValue snapshot = (MapValue) snapshots.get(i);
            // For those three values: min 10, max 12.5, mean about 11.33; nearest rank gives 11.5
            // for 0.5 and 12.5 for the other percentiles.
            System.out.println("snapshot over " + snapshot.get("timeWindow") + " ms: min " + snapshot.get("min")
                    + ", max " + snapshot.get("max") + ", mean " + snapshot.get("mean") + ", stdDev "
                    + snapshot.get("stdDev"));
            ArrayValue percentiles = (ArrayValue) snapshot.get("percentileValues");
            for (int j = 0; j < percentiles.size(); j++) {
                MapValue percentile = (MapValue) percentiles.get(j);
                System.out.println("  percentile " + percentile.get("percentile") + ": " + percentile.get("value"));
            }
        }
    }
}
