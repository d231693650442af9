/*
 * Stand-in for the language runtime: the built-in types that the compiled classes name.
 */
package org.ballerinalang.jvm.types;

public class BTypes {

    public static final BType typeString = new BType("string");
    public static final BType typeFloat = new BType("float");
    public static final BType typeNull = new BType("()");
}
