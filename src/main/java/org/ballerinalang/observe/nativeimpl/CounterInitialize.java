package org.ballerinalang.observe.nativeimpl;

import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gives a counter its live value, 0, kept as the counter's native data.
 */
public class CounterInitialize {

    public static void initialize(Strand strand, ObjectValue counter) {
        counter.addNativeData(new AtomicLong());
    }
}
