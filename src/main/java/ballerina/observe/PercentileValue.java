/*
 * Holds a record as a map of the given type and runs its initialiser on creation; the initialiser
 * either finishes at once or parks its state in a frame on the strand so a later call on that
 * strand can pick it up.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class PercentileValue extends MapValueImpl implements MapValue {

    public PercentileValue(BType type) {
        super(type);
        // The initialiser runs on a strand created just for this value, before the constructor
        // returns.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        PercentileValue__init_(strand, self);
    }

    /**
     * Initialiser of this record type; an unknown state is saved as a frame on the strand.
     */
    public static void PercentileValue__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked before any frame is popped, so a cancelled strand throws with its saved frames
        // left in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // resumeIndex works as a stack top: the pre-decrement reads the last pushed frame,
            // e.g. index 1 reads frames[0] and leaves 0.
            PercentileValue__init_Frame frame = (PercentileValue__init_Frame) strand.frames[--strand.resumeIndex];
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
            default: 
                {
                    PercentileValue__init_Frame frame = new PercentileValue__init_Frame();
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
