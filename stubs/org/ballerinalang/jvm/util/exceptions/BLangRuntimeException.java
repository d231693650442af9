/*
 * Stand-in for the language runtime: the error thrown for a runtime fault such as an unknown
 * field or method.
 */
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {

    public BLangRuntimeException(String message) {
        super(message);
    }
}
