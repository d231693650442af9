package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Registers a gauge under its name and tags; an error when another metric holds them.
 */
public class GaugeRegister {

    public static Object register(Strand strand, ObjectValue gauge) {
        return MetricRegistry.register(gauge);
    }
}
