/*
 * Stand-in for the language runtime: an array value, its elements in order.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

public class ArrayValue {

    private final Object[] values;

    public ArrayValue(BArrayType type, Object[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public Object get(int index) {
        return values[index];
    }
}
