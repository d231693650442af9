/*
 * Stand-in for the language runtime: type tests, casts, equality and number conversions on
 * runtime values.
 */
package org.ballerinalang.jvm;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.IntStream;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType union) {
            return Arrays.stream(union.memberTypes).anyMatch(member -> checkIsType(value, member));
        }
        if (type instanceof BMapType map) {
            return value instanceof MapValue values
                    && values.values().stream().allMatch(member -> checkIsType(member, map.constraint));
        }
        if (type instanceof BArrayType array) {
            return value instanceof ArrayValue elements && IntStream.range(0, elements.size())
                    .allMatch(i -> checkIsType(elements.get(i), array.elementType));
        }
        if (type instanceof BRecordType) {
            return value instanceof MapValue record && record.getType() == type;
        }
        if (type == BTypes.typeString) {
            return value instanceof String;
        }
        if (type == BTypes.typeFloat) {
            return value instanceof Double;
        }
        // Any other type, such as int or boolean, gives false here, unlike the runtime's
        // TypeChecker, which checks those types.
        return type == BTypes.typeNull && value == null;
    }

    public static Object checkCast(Object value, BType type) {
        if (!checkIsType(value, type)) {
            throw new BLangRuntimeException("incompatible types: '" + value + "' cannot be cast to '" + type + "'");
        }
        return value;
    }

    public static boolean isEqual(Object left, Object right) {
        return Objects.equals(left, right);
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    public static double anyToFloat(Object value) {
        return ((Number) value).doubleValue();
    }
}
