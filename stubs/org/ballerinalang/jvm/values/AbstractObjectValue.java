/*
 * Stand-in for the language runtime: the base of the compiled object classes, which keeps their
 * native data.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

public abstract class AbstractObjectValue implements ObjectValue {

    private volatile Object nativeData;

    public AbstractObjectValue(BObjectType type) {
    }

    /**
     * The stand-in's object types declare no field types and no object is ever frozen, so every
     * update is allowed.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    @Override
    public Object getNativeData() {
        return nativeData;
    }

    @Override
    public void addNativeData(Object data) {
        nativeData = data;
    }
}
