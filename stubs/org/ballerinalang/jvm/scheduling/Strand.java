/*
 * Stand-in for the language runtime: the strand a call runs on, with its stack of saved frames
 * and the flags that tell a resumed call where it stands. Nothing in the stand-in yields by
 * itself: a caller sets yielded.
 */
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.ChannelDetails;

public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    public boolean blockedOnExtern;
    public Object returnValue;
    public boolean yielded;

    public Strand(Scheduler scheduler) {
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return yielded;
    }
}
