package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Takes an amount from a gauge's value and records the new value in every statistics window.
 */
public class GaugeDecrement {

    public static void decrement(Strand strand, ObjectValue gauge, double amount) {
        ((GaugeData) gauge.getNativeData()).add(-amount);
    }
}
