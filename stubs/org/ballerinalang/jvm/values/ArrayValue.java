/*
 * Stand-in for the language runtime: an array value, its elements with its array type.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

public class ArrayValue {

    private final BArrayType type;
    private final Object[] values;

    public ArrayValue(BArrayType type, Object[] values) {
        this.type = type;
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public Object get(int index) {
        return values[index];
    }
}
