/*
 * Wraps a record map of the given type whose construction runs a resumable initialiser: it clears
 * channel details, refuses cancelled strands, restores any parked frame, and either returns for
 * states 0 to 5 or parks the state again.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class Snapshot extends MapValueImpl implements MapValue {

    public Snapshot(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue self) {
        Snapshot__init_(strand, self);
    }

    /**
     * Initialiser of this record type; an unknown state is saved as a frame on the strand.
     */
    public static void Snapshot__init_(Strand strand, MapValue self) {
        // Registers an empty set of channel details with the strand before any other step.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object saved = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Snapshot__init_Frame frame = (Snapshot__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            saved = frame._2;
            state = frame.state;
        }
        // current is never assigned after this, so a parked frame always stores null in _1.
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
                    Snapshot__init_Frame frame = new Snapshot__init_Frame();
                    frame._1 = current;
                    frame.$_self = self;
                    frame._2 = saved;
                    frame.state = state;
                    // The post-increment mirrors the pop above: a state 7 restored from frames[0]
                    // is written back to frames[0], and resumeIndex returns to 1.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }
}
