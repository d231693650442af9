/*
 * Stand-in for the language runtime: an object type, such as the one a Counter or a Gauge is
 * built with.
 */
package org.ballerinalang.jvm.types;

public class BObjectType extends BType {

    public BObjectType(String name) {
        super(name);
    }
}
