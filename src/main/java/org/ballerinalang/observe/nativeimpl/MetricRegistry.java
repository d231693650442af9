package org.ballerinalang.observe.nativeimpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The registered metrics, counters and gauges alike, each known by its name and its tags.
 */
class MetricRegistry {

    private static final Map<List<Object>, ObjectValue> METRICS = new ConcurrentHashMap<>();

    /**
     * Returns nil, or an error when another metric is registered under the same name and tags.
     */
    static Object register(ObjectValue metric) {
        ObjectValue registered = METRICS.putIfAbsent(key(metric), metric);
        if (registered == null || registered == metric) {
            return null;
        }
        return BallerinaErrors.createError("metric '" + metric.get("name") + "' with tags "
                + metric.get("metricTags") + " is already registered");
    }

    static void unregister(ObjectValue metric) {
        METRICS.remove(key(metric), metric);
    }

    private static List<Object> key(ObjectValue metric) {
        return List.of(metric.get("name"), Map.copyOf((MapValue) metric.get("metricTags")));
    }
}
