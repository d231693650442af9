/*
 * Carries a record map of the given type and initialises it on construction through a state-driven
 * routine on a strand. A restored state from 0 to 5 ends initialisation; any other value is saved
 * back so the same strand can resume it.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class StatisticConfig extends MapValueImpl implements MapValue {

    public StatisticConfig(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Entry point used by the constructor; it passes the strand and self unchanged to the
     * initialiser.
     */
    public static void $init(Strand strand, MapValue self) {
        StatisticConfig__init_(strand, self);
    }

    /**
     * Initialiser of this record type; an unknown state is saved as a frame on the strand.
     */
    public static void StatisticConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The cast assumes the top frame came from this initialiser; a frame of another class
            // there raises ClassCastException.
            StatisticConfig__init_Frame frame = (StatisticConfig__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }
        Object current = null;
        switch (state) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
                break;
            // Only reached for a state outside 0 to 5, which can only come from a restored frame
            // since state starts at 0.
            default: 
                {
                    StatisticConfig__init_Frame frame = new StatisticConfig__init_Frame();
                    frame._1 = current;
                    frame.$_self = self;
                    frame._2 = saved;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }
}
