/*
 * Adds atomically to the AtomicLong kept as the counter's native data, so concurrent increments
 * from several strands all count.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Adds an amount to a counter's value.
 */
public class CounterIncrement {

    public static void increment(Strand strand, ObjectValue counter, long amount) {
        ((AtomicLong) counter.getNativeData()).addAndGet(amount);
    }
}
