/*
 * Stand-in for the language runtime: a map type whose values are all of its constraint type.
 */
package org.ballerinalang.jvm.types;

public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint) {
        super("map<" + constraint + ">");
        this.constraint = constraint;
    }
}
