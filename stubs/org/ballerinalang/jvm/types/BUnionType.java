/*
 * Stand-in for the language runtime: a union type, which holds a value of any of its members.
 */
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes) {
        super(Arrays.stream(memberTypes).map(BType::toString).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }
}
