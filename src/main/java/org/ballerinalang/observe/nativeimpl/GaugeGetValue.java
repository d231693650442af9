/*
 * Reads the gauge's current value from its GaugeData, under that object's lock, without touching
 * the windows.
 */
package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Returns a gauge's value.
 */
public class GaugeGetValue {

    public static double getValue(Strand strand, ObjectValue gauge) {
        return ((GaugeData) gauge.getNativeData()).get();
    }
}
