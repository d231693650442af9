/*
 * Keeps Gauge.__init's locals while it is suspended: when the strand has yielded, __init fills a
 * frame, records the state to resume from and leaves it in strand.frames, and calling __init again
 * reads it back and carries on from there.
 */
package ballerina.observe;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of Gauge.__init, pushed on the strand when initialize yields and read back on resume.
 */
public class Gauge___initFrame {

    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public Object _9;
    public boolean _syn3;
    public Object _4;
    public String _5;
    public Object _7;
    public Object _8;
    public Object _10;
    public Object _11;
    public String _12;
    public ObjectValue _13;
    public String _14;
    public String _15;
    public Object _16;
    public Object _17;
    public Object _18;
    public Object _19;
    public boolean _20;
    public String _21;
    public boolean _22;
    public Object _23;
    public String _24;
    public String _25;
    public Object _26;
    public String _27;
    public String _28;
    public ObjectValue _29;
    public String _30;
    public MapValue _31;
    public Object _32;
    public Object _33;
    public Object _34;
    public Object _35;
    public boolean _36;
    public MapValue _37;
    public boolean _38;
    public Object _39;
    public MapValue _40;
    public MapValue _41;
    public Object _42;
    public MapValue _43;
    public MapValue _44;
    public ObjectValue _45;
    public String _46;
    public ArrayValue _47;
    public Object _48;
    public Object _49;
    public Object _50;
    public Object _51;
    public boolean _52;
    public ArrayValue _53;
    public boolean _54;
    public Object _55;
    public ArrayValue _56;
    public ArrayValue _57;
    public Object _58;
    public ArrayValue _59;
    public ArrayValue _60;
    public ObjectValue _61;
    public String _62;
    public ObjectValue _63;
    public Object _64;
    public Object _65;
    /**
     * Where __init stopped; RuntimeRulesTest expects 31 after a yield, and on resume __init goes
     * on from that point without taking the new call's arguments.
     */
    public int state;
}
