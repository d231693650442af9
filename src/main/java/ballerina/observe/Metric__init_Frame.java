package ballerina.observe;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of Metric.Metric__init_, pushed on the strand for a state outside 0 to 5.
 */
public class Metric__init_Frame {

    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
