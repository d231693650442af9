/*
 * Stand-in for the language runtime: an error value, which a function may return or throw.
 */
package org.ballerinalang.jvm.values;

public class ErrorValue extends RuntimeException {

    public ErrorValue(String message) {
        super(message);
    }
}
