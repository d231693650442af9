/*
 * Stand-in for the language runtime: a worker channel that a call uses; the compiled classes use
 * none, so it carries nothing.
 */
package org.ballerinalang.jvm.values;

public class ChannelDetails {
}
