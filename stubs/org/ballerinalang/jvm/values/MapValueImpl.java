/*
 * Stand-in for the language runtime: a map or record value in insertion order, keeping the type
 * it was built with.
 */
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

public class MapValueImpl extends LinkedHashMap<String, Object> implements MapValue {

    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }
}
