/*
 * Zeroes the counter's AtomicLong native data; later increments count again from 0, as CounterTest
 * checks.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Sets a counter's value back to 0.
 */
public class CounterReset {

    public static void reset(Strand strand, ObjectValue counter) {
        ((AtomicLong) counter.getNativeData()).set(0);
    }
}
