package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Registers a counter under its name and tags; an error when another metric holds them.
 */
public class CounterRegister {

    public static Object register(Strand strand, ObjectValue counter) {
        return MetricRegistry.register(counter);
    }
}
