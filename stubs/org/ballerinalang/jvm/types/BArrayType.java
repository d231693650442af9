/*
 * Stand-in for the language runtime: an array type; a size of -1 marks an open array.
 */
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {

    public final BType elementType;

    public BArrayType(BType elementType, int size) {
        super(elementType + (size == -1 ? "[]" : "[" + size + "]"));
        this.elementType = elementType;
    }
}
