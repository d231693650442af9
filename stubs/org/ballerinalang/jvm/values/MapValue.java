/*
 * Stand-in for the language runtime: a map or record value, field name to value, that knows its
 * type.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

public interface MapValue extends Map<String, Object> {

    BType getType();
}
