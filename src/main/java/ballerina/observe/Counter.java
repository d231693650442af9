/*
 * Represents a metric counter object whose operations (initialize, register, unregister,
 * increment, reset, getValue) each hand the strand and this object to a matching native
 * implementation class. The fields name, description and metricTags are read and written by name
 * through get and set. call maps a method name to the Java method. __init stores the constructor
 * arguments, filling in defaults, then runs initialize through call. If the strand yields during
 * initialize, __init pushes a frame so that a resumed run restores the arguments and skips setting
 * the fields again.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.observe.nativeimpl.CounterGetValue;
import org.ballerinalang.observe.nativeimpl.CounterIncrement;
import org.ballerinalang.observe.nativeimpl.CounterInitialize;
import org.ballerinalang.observe.nativeimpl.CounterRegister;
import org.ballerinalang.observe.nativeimpl.CounterReset;
import org.ballerinalang.observe.nativeimpl.CounterUnregister;

public class Counter extends AbstractObjectValue implements ObjectValue {

    String name;
    /**
     * Each field is paired with its own public BLock instance, created once per Counter.
     */
    public final BLock $lockname = new BLock();
    String description;
    public final BLock $lockdescription = new BLock();
    MapValue metricTags;
    public final BLock $lockmetricTags = new BLock();

    public void initialize(Strand $ballerinaStrand) {
        CounterInitialize.initialize($ballerinaStrand, this);
    }

    public Object register(Strand $ballerinaStrand) {
        return CounterRegister.register($ballerinaStrand, this);
    }

    public void unregister(Strand $ballerinaStrand) {
        CounterUnregister.unregister($ballerinaStrand, this);
    }

    /**
     * When the caller omits the amount, the passed value is ignored and 1 is used, so
     * increment(strand, 0, false) adds 1 through CounterIncrement.
     */
    public void increment(Strand $ballerinaStrand, long amount, boolean amountProvided) {
        if (!amountProvided) {
            amount = 1;
        }

        CounterIncrement.increment($ballerinaStrand, this, amount);
    }

    public void reset(Strand $ballerinaStrand) {
        CounterReset.reset($ballerinaStrand, this);
    }

    public long getValue(Strand $ballerinaStrand) {
        return CounterGetValue.getValue($ballerinaStrand, this);
    }

    public void __init(Strand $ballerinaStrand, String name, boolean nameProvided, Object description,
            boolean descriptionProvided, Object metricTags, boolean metricTagsProvided) {
        // Clears the strand's channel details with an empty array, then aborts with a
        // cancelled-future error if the strand has been cancelled, before any field is touched.
        $ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);
        if ($ballerinaStrand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Restore the arguments and the state when resuming after a yield.
        int state = 0;
        // A positive resumeIndex means an earlier run yielded; the index is decremented before
        // reading, so the most recently pushed frame is popped.
        if ($ballerinaStrand.resumeIndex > 0) {
            Counter___initFrame frame =
                    (Counter___initFrame) $ballerinaStrand.frames[--$ballerinaStrand.resumeIndex];
            name = frame._2;
            nameProvided = frame._syn0;
            description = frame._3;
            descriptionProvided = frame._syn1;
            metricTags = frame._6;
            metricTagsProvided = frame._syn2;
            state = frame.state;
        }

        // Default values for the parameters that were not provided.
        if (!descriptionProvided) {
            // An omitted description becomes the empty string cast to string-or-nil, so the string
            // check below passes and the field is set to "".
            description = TypeChecker.checkCast("",
                    new BUnionType(new BType[] { BTypes.typeString, BTypes.typeNull }));
        }
        if (!metricTagsProvided) {
            metricTags = null;
        }

        // Fields are assigned only on the first pass; a resumed run carries state 13 from its
        // saved frame and goes straight to initialize.
        if (state == 0) {
            this.set("name", name);
            if (TypeChecker.checkIsType(description, BTypes.typeString)) {
                this.set("description", description);
            } else {
                this.set("description", "");
            }
            // A null or non-map<string> value, including an omitted argument, falls back to
            // ___init._1_2.
            if (TypeChecker.checkIsType(metricTags, new BMapType(BTypes.typeString))) {
                this.set("metricTags", metricTags);
            } else {
                this.set("metricTags", ___init._1_2);
            }
        }

        // The state is set before the call, so a frame saved on yield marks the fields as already
        // assigned.
        state = 13;
        this.call($ballerinaStrand, "initialize", new Object[0]);
        // If initialize finished without yielding, there is nothing to save and the method ends
        // here.
        if (!$ballerinaStrand.isYielded()) {
            return;
        }

        // Save the arguments so that initialize() is invoked again on resume.
        Counter___initFrame frame = new Counter___initFrame();
        frame._2 = name;
        frame._syn0 = nameProvided;
        frame._3 = description;
        frame._syn1 = descriptionProvided;
        frame._6 = metricTags;
        frame._syn2 = metricTagsProvided;
        frame.state = state;
        // Writes the frame at resumeIndex and then advances it, matching the pre-decrement pop
        // used on resume.
        $ballerinaStrand.frames[$ballerinaStrand.resumeIndex++] = frame;
    }

    public Counter(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand $ballerinaStrand, String $funcName, Object[] args) {
        // Every case except __init first checks whether the strand was blocked on an external
        // call. If so, it clears the flag and returns without running the method again. register
        // and getValue hand back the strand's stored return value.
        switch ($funcName) {
        case "increment":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return null;
            }
            // args[0] is converted with anyToInt, and args[1] is the amount-provided flag.
            this.increment($ballerinaStrand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            return null;
        case "__init":
            // Arguments arrive as value and provided-flag pairs, in the order name, description,
            // metricTags.
            this.__init($ballerinaStrand, (String) args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4],
                    (Boolean) args[5]);
            return null;
        case "reset":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return null;
            }
            this.reset($ballerinaStrand);
            return null;
        case "initialize":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return null;
            }
            this.initialize($ballerinaStrand);
            return null;
        case "register":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return $ballerinaStrand.returnValue;
            }
            return this.register($ballerinaStrand);
        case "unregister":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return null;
            }
            this.unregister($ballerinaStrand);
            return null;
        case "getValue":
            if ($ballerinaStrand.isBlockedOnExtern()) {
                $ballerinaStrand.blockedOnExtern = false;
                return $ballerinaStrand.returnValue;
            }
            return this.getValue($ballerinaStrand);
        default:
            // An unknown name raises a runtime exception instead of returning null.
            throw new BLangRuntimeException("No such field or method: " + $funcName);
        }
    }

    /**
     * Reads the backing field directly; set accepts the same three names.
     */
    public Object get(String $fieldName) {
        switch ($fieldName) {
        case "name":
            return name;
        case "description":
            return description;
        case "metricTags":
            return metricTags;
        default:
            throw new BLangRuntimeException("No such field or method: " + $fieldName);
        }
    }

    @Override
    public void set(String $fieldName, Object $value) {
        // checkFieldUpdate runs before any assignment, so if it throws, no field changes. A value
        // of the wrong Java type fails its cast with a ClassCastException.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName) {
        case "name":
            name = (String) $value;
            return;
        case "description":
            description = (String) $value;
            return;
        case "metricTags":
            metricTags = (MapValue) $value;
            return;
        default:
            throw new BLangRuntimeException("No such field or method: " + $fieldName);
        }
    }

}
