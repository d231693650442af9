/*
 * Stand-in for the language runtime: a field lock. The compiled classes only construct it.
 */
package org.ballerinalang.jvm;

public class BLock {
}
