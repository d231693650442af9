/*
 * Stand-in for the language runtime: makes the error values that the compiled classes throw or
 * return.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createError(String message) {
        return new ErrorValue(message);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("future is already cancelled");
    }
}
