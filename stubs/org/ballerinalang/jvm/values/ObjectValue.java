/*
 * Stand-in for the language runtime: an object value, reached by method and field name, with a
 * place for the native data that its native helpers keep on it.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public interface ObjectValue {

    Object call(Strand strand, String funcName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    Object getNativeData();

    void addNativeData(Object data);
}
