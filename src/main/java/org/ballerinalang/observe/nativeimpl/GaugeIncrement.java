package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Adds an amount to a gauge's value and records the new value in every statistics window.
 */
public class GaugeIncrement {

    public static void increment(Strand strand, ObjectValue gauge, double amount) {
        ((GaugeData) gauge.getNativeData()).add(amount);
    }
}
