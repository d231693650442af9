/*
 * Stand-in for the language runtime: a record type; a record value is of it when built with it.
 */
package org.ballerinalang.jvm.types;

public class BRecordType extends BType {

    public BRecordType(String name) {
        super(name);
    }
}
