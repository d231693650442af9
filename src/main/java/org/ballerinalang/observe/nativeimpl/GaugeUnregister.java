package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Removes a gauge from the registry, so that its name and tags can be registered again.
 */
public class GaugeUnregister {

    public static void unregister(Strand strand, ObjectValue gauge) {
        MetricRegistry.unregister(gauge);
    }
}
