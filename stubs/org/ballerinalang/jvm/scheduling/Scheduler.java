/*
 * Stand-in for the language runtime: the scheduler that a strand belongs to. It runs nothing
 * itself; the compiled classes run on the caller's thread.
 */
package org.ballerinalang.jvm.scheduling;

public class Scheduler {

    public Scheduler(int numThreads, boolean immortal) {
    }
}
