/*
 * Metric is a map value whose constructor runs its own initialization on a freshly created strand
 * and scheduler. Metric__init_ performs only the resumable-frame bookkeeping: it restores a saved
 * frame when one exists, does nothing for states 0 to 5, and pushes the frame back for any other
 * state.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class Metric extends MapValueImpl implements MapValue {

    /**
     * A cancelled strand throws before any frame is touched.
     */
    public static void Metric__init_(Strand _ballerina_strand, MapValue _ballerina_self) {
        _ballerina_strand.updateChannelDetails(new ChannelDetails[0]);
        if (_ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int _ballerina_state = 0;
        Object _ballerina_ref_tmp = null;
        // Resume from a previously saved frame
        if (_ballerina_strand.resumeIndex > 0) {
            // This pops the most recent frame with a pre-decrement, mirroring the post-increment
            // push in the default branch.
            Metric__init_Frame _ballerina_currentFrame = (Metric__init_Frame) _ballerina_strand.frames[--_ballerina_strand.resumeIndex];
            _ballerina_self = _ballerina_currentFrame.$_self;
            _ballerina_ref_tmp = _ballerina_currentFrame._2;
            _ballerina_state = _ballerina_currentFrame.state;
        }
        Object _ballerina_arg_tmp = null;
        // States 0 to 5 break out of the switch, and the method returns having changed nothing.
        switch (_ballerina_state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Unknown state: save the frame again and return
                Metric__init_Frame _ballerina_currentFrame = new Metric__init_Frame();
                _ballerina_currentFrame._1 = _ballerina_arg_tmp;
                _ballerina_currentFrame.$_self = _ballerina_self;
                _ballerina_currentFrame._2 = _ballerina_ref_tmp;
                _ballerina_currentFrame.state = _ballerina_state;
                _ballerina_strand.frames[_ballerina_strand.resumeIndex++] = _ballerina_currentFrame;
                return;
        }
    }

    public Metric(BType type) {
        super(type);
        // Each construction creates its own Scheduler and Strand and runs $init on them with this
        // map as self.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * This is the entry point used by the constructor, and it forwards directly to Metric__init_.
     */
    public static void $init(Strand _ballerina_strand, MapValue _ballerina_self) {
        Metric__init_(_ballerina_strand, _ballerina_self);
    }
}
