/*
 * Checks a Counter through call as a caller uses it: argument defaults, counting and reset, the
 * fallback for bad tags, and registering by name and tags.
 */
package ballerina.observe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

/**
 * The counter's jobs, through Counter as a caller uses it.
 */
class CounterTest {

    static final Object[] NONE = new Object[0];

    final Strand strand = new Strand(new Scheduler(4, false));

    static Counter counter(Strand strand, String name, Object tags) {
        Counter counter = new Counter(new BObjectType("Counter"));
        // Description is passed as not given; tags are flagged as given only when they are not
        // null.
        counter.call(strand, "__init", new Object[] { name, true, null, false, tags, tags != null });
        return counter;
    }

    static MapValue tags(Object value) {
        MapValue tags = new MapValueImpl(new BMapType(BTypes.typeString));
        tags.put("service", value);
        return tags;
    }

    @Test
    void countsFromZeroAndResets() {
        Counter counter = counter(strand, "requests", null);
        // An omitted description becomes the empty string, and omitted tags become an empty map.
        assertEquals("", counter.get("description"));
        assertEquals(0, ((MapValue) counter.get("metricTags")).size());
        assertEquals(0L, counter.call(strand, "getValue", NONE));

        // Without an amount, increment adds 1.
        counter.call(strand, "increment", new Object[] { 0L, false });
        assertEquals(1L, counter.call(strand, "getValue", NONE));
        counter.call(strand, "increment", new Object[] { 5L, true });
        assertEquals(6L, counter.call(strand, "getValue", NONE));
        counter.call(strand, "reset", NONE);
        assertEquals(0L, counter.call(strand, "getValue", NONE));
    }

    @Test
    void tagsThatAreNotAllStringsGiveTheEmptyTags() {
        // A tag value that is not a string fails the string-map check, so __init keeps the
        // module's shared empty tags, the very same object.
        assertSame(___init._1_2, counter(strand, "errors", tags(5L)).get("metricTags"));
    }

    @Test
    void nameAndTagsRegisterOnce() {
        Counter first = counter(strand, "hits", tags("a"));
        Counter second = counter(strand, "hits", tags("a"));
        assertNull(first.call(strand, "register", NONE));
        // Registering the same object again is not an error, since the registry finds that object
        // already under the key.
        assertNull(first.call(strand, "register", NONE));
        // A different counter with an equal name and equal tags is refused, because the key
        // compares copied tag maps by content.
        assertInstanceOf(ErrorValue.class, second.call(strand, "register", NONE));
        assertNull(counter(strand, "hits", tags("b")).call(strand, "register", NONE));

        first.call(strand, "unregister", NONE);
        // Unregistering the holder frees the key for the other counter.
        assertNull(second.call(strand, "register", NONE));
    }
}
