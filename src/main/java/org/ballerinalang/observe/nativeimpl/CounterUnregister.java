package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Removes a counter from the registry, so that its name and tags can be registered again.
 */
public class CounterUnregister {

    public static void unregister(Strand strand, ObjectValue counter) {
        MetricRegistry.unregister(counter);
    }
}
