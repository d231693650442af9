package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Sets a gauge's value and records it in every statistics window.
 */
public class GaugeSetValue {

    public static void setValue(Strand strand, ObjectValue gauge, double value) {
        ((GaugeData) gauge.getNativeData()).set(value);
    }
}
