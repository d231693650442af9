/*
 * Checks how the compiled Counter and Gauge classes react to strand flags and unknown names: a
 * cancelled strand, members that do not exist, a strand marked as blocked on an external call, and
 * an __init that yielded and is then resumed. The last test gives the gauge its own strand, so
 * each __init's saved frame sits at frames[0] of its strand.
 */
package ballerina.observe;

import static ballerina.observe.CounterTest.NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

/**
 * The rules of the compiled object classes that the jobs rest on: cancellation, unknown names,
 * calls blocked on an external function, and resuming a yielded __init.
 */
class RuntimeRulesTest {

    final Strand strand = new Strand(new Scheduler(4, false));

    @Test
    void cancelledStrandStopsInit() {
        // With cancel set, both __init calls throw an ErrorValue before assigning any field, so
        // name stays null.
        strand.cancel = true;
        Counter counter = new Counter(new BObjectType("Counter"));
        Gauge gauge = new Gauge(new BObjectType("Gauge"));
        assertThrows(ErrorValue.class, () -> counter.call(strand, "__init",
                new Object[] { "c", true, null, false, null, false }));
        assertThrows(ErrorValue.class, () -> gauge.call(strand, "__init",
                new Object[] { "g", true, null, false, null, false, null, false }));
        assertNull(counter.get("name"));
        assertNull(gauge.get("name"));
    }

    @Test
    void unknownNamesThrow() {
        Counter counter = CounterTest.counter(strand, "c", null);
        Gauge gauge = GaugeTest.gauge(strand, "g", null);
        // Members a metric lacks, such as decrement on a counter, reset on a gauge, or a value
        // field, throw BLangRuntimeException instead of giving nil.
        assertThrows(BLangRuntimeException.class, () -> counter.call(strand, "decrement", NONE));
        assertThrows(BLangRuntimeException.class, () -> counter.get("value"));
        assertThrows(BLangRuntimeException.class, () -> counter.set("value", 1L));
        assertThrows(BLangRuntimeException.class, () -> gauge.call(strand, "reset", NONE));
        assertThrows(BLangRuntimeException.class, () -> gauge.get("value"));
        assertThrows(BLangRuntimeException.class, () -> gauge.set("value", 1.0));
    }

    @Test
    void blockedCallHandsBackTheSavedResult() {
        Counter counter = CounterTest.counter(strand, "c", null);
        strand.blockedOnExtern = true;
        strand.returnValue = 42L;
        // A call on a strand blocked on an external function returns the saved strand.returnValue,
        // here 42, without running getValue, and clears the flag.
        assertEquals(42L, counter.call(strand, "getValue", NONE));
        assertFalse(strand.blockedOnExtern);

        strand.blockedOnExtern = true;
        counter.call(strand, "increment", new Object[] { 3L, true });
        // The blocked increment is skipped, so the count stays 0.
        assertEquals(0L, counter.call(strand, "getValue", NONE));
    }

    @Test
    void yieldedInitResumesAtInitialize() {
        Strand gaugeStrand = new Strand(new Scheduler(4, false));
        strand.yielded = true;
        gaugeStrand.yielded = true;
        Counter counter = CounterTest.counter(strand, "c", null);
        Gauge gauge = GaugeTest.gauge(gaugeStrand, "g", null);
        assertEquals(13, ((Counter___initFrame) strand.frames[0]).state);
        // Yielding makes __init save its frame at frames[0] and stop; the test expects states 13
        // and 31.
        assertEquals(31, ((Gauge___initFrame) gaugeStrand.frames[0]).state);

        strand.yielded = false;
        counter.set("name", "renamed");
        counter.call(strand, "increment", new Object[] { 3L, true });
        counter.call(strand, "__init", new Object[] { "other", true, null, false, null, false });
        assertEquals("renamed", counter.get("name"));
        // Calling __init again resumes the saved frame. Its new arguments are not applied, so the
        // name stays "renamed", but the native value starts again at 0, dropping the 3 added
        // before.
        assertEquals(0L, counter.call(strand, "getValue", NONE));
        // resumeIndex is 0 again once the resumed __init has finished.
        assertEquals(0, strand.resumeIndex);

        gaugeStrand.yielded = false;
        gauge.set("name", "renamed");
        gauge.call(gaugeStrand, "setValue", new Object[] { 3.0, true });
        gauge.call(gaugeStrand, "__init", new Object[] { "other", true, null, false, null, false, null, false });
        assertEquals("renamed", gauge.get("name"));
        assertEquals(0.0, gauge.call(gaugeStrand, "getValue", NONE));
        assertEquals(0, gaugeStrand.resumeIndex);
    }
}
