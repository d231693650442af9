/*
 * Reads a counter's current count from the AtomicLong that CounterInitialize stores as its native
 * data.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Returns a counter's value.
 */
public class CounterGetValue {

    public static long getValue(Strand strand, ObjectValue counter) {
        return ((AtomicLong) counter.getNativeData()).get();
    }
}
