/*
 * Gauge is an object value that holds a gauge's name, description, tags and statistic
 * configurations, and hands each metric operation to a native helper class along with itself.
 * __init normalizes the optional arguments, writes the four fields through set in a fixed order,
 * and then dispatches initialize through call. call maps a method name to its Java method. When
 * the strand is blocked on an external call, call returns the stored strand.returnValue instead of
 * running the method again. __init can suspend while initialize runs: it pushes its locals onto
 * strand.frames and later resumes at the state it saved.
 */
package ballerina.observe;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.observe.nativeimpl.GaugeDecrement;
import org.ballerinalang.observe.nativeimpl.GaugeGetSnapshot;
import org.ballerinalang.observe.nativeimpl.GaugeGetValue;
import org.ballerinalang.observe.nativeimpl.GaugeIncrement;
import org.ballerinalang.observe.nativeimpl.GaugeInitialize;
import org.ballerinalang.observe.nativeimpl.GaugeRegister;
import org.ballerinalang.observe.nativeimpl.GaugeSetValue;
import org.ballerinalang.observe.nativeimpl.GaugeUnregister;

public class Gauge extends AbstractObjectValue implements ObjectValue {
    /**
     * Written by __init from its first argument and read back through get. Each public final BLock
     * field below is paired by name with the field just above it.
     */
    String name;
    public final BLock $lockname = new BLock();
    String description;
    public final BLock $lockdescription = new BLock();
    MapValue metricTags;
    public final BLock $lockmetricTags = new BLock();
    ArrayValue statisticConfigs;
    public final BLock $lockstatisticConfigs = new BLock();

    /**
     * Delegates to GaugeInitialize with this object. __init reaches this through call only after
     * name, description, metricTags and statisticConfigs have all been set, so the helper sees
     * populated fields on that path.
     */
    public void initialize(Strand _ballerina_strand) {
        GaugeInitialize.initialize(_ballerina_strand, this);
    }

    /**
     * Returns whatever GaugeRegister produces, typed as Object. When a blocked strand resumes,
     * call returns strand.returnValue instead of calling this again.
     */
    public Object register(Strand _ballerina_strand) {
        return GaugeRegister.register(_ballerina_strand, this);
    }

    /**
     * Delegates to GaugeUnregister. Nothing is returned, so call answers null on both the fresh
     * path and the resumed path.
     */
    public void unregister(Strand _ballerina_strand) {
        GaugeUnregister.unregister(_ballerina_strand, this);
    }

    /**
     * The _fp flag says whether the caller supplied an amount. For example, increment(s, 0.0,
     * false) sends 1.0 to the helper, while increment(s, 2.5, true) sends 2.5.
     */
    public void increment(Strand _ballerina_strand, double _ballerina_arg_amount, boolean _ballerina_arg_amount_fp) {
        _ballerina_arg_amount = _ballerina_arg_amount_fp ? _ballerina_arg_amount : 1.0d;
        GaugeIncrement.increment(_ballerina_strand, this, _ballerina_arg_amount);
    }

    /**
     * Uses the same default rule as increment: decrement(s, 7.0, false) sends 1.0, and a supplied
     * amount is passed through unchanged.
     */
    public void decrement(Strand _ballerina_strand, double _ballerina_arg_amount, boolean _ballerina_arg_amount_fp) {
        _ballerina_arg_amount = _ballerina_arg_amount_fp ? _ballerina_arg_amount : 1.0d;
        GaugeDecrement.decrement(_ballerina_strand, this, _ballerina_arg_amount);
    }

    /**
     * The value is passed to GaugeSetValue as given. No default is substituted, because the flag
     * is not read here.
     */
    public void setValue(Strand _ballerina_strand, double _ballerina_arg_value, boolean _ballerina_arg_value_fp) {
        GaugeSetValue.setValue(_ballerina_strand, this, _ballerina_arg_value);
    }

    /**
     * Returns a primitive double, which call boxes into its Object result.
     */
    public double getValue(Strand _ballerina_strand) {
        return GaugeGetValue.getValue(_ballerina_strand, this);
    }

    /**
     * Returns the GaugeGetSnapshot result as Object. On resume, call yields the strand's stored
     * returnValue instead.
     */
    public Object getSnapshot(Strand _ballerina_strand) {
        return GaugeGetSnapshot.getSnapshot(_ballerina_strand, this);
    }

    /**
     * Each Ballerina parameter arrives as a value followed by a boolean that says whether it was
     * supplied. Description, tags and statisticConfig are optional, and name is always written as
     * given. The method is resumable: _ballerina_state holds the state that decides which field
     * steps still need to run.
     */
    public void __init(Strand _ballerina_strand, String _ballerina_arg_name, boolean _ballerina_arg_name_fp, Object _ballerina_arg_description, boolean _ballerina_arg_description_fp, Object _ballerina_arg_tags, boolean _ballerina_arg_tags_fp, Object _ballerina_arg_statisticConfig, boolean _ballerina_arg_statisticConfig_fp) {
        // Registers an empty channel list for this strand before any work starts.
        _ballerina_strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any field has been written or any frame restored.
        if (_ballerina_strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a neutral value, so the save block can copy all of
        // them into the frame whichever path ran.
        Object _ballerina_default_description = null;
        String _ballerina_empty_description = null;
        Object _ballerina_default_tags = null;
        Object _ballerina_nil_tags_default = null;
        Object _ballerina_default_configs = null;
        Object _ballerina_nil_configs_default = null;
        String _ballerina_name_value = null;
        ObjectValue _ballerina_name_target = null;
        String _ballerina_name_key = null;
        String _ballerina_description_value = null;
        Object _ballerina_description_tmp = null;
        Object _ballerina_description_arg = null;
        Object _ballerina_description_cmp = null;
        Object _ballerina_description_nil = null;
        boolean _ballerina_description_is_nil = false;
        String _ballerina_description_empty = null;
        boolean _ballerina_description_is_string = false;
        Object _ballerina_description_check = null;
        String _ballerina_description_str = null;
        String _ballerina_description_cast = null;
        Object _ballerina_description_cast_src = null;
        String _ballerina_description_str_tmp = null;
        String _ballerina_description_set_value = null;
        ObjectValue _ballerina_description_target = null;
        String _ballerina_description_key = null;
        MapValue _ballerina_tags_value = null;
        Object _ballerina_tags_tmp = null;
        Object _ballerina_tags_arg = null;
        Object _ballerina_tags_cmp = null;
        Object _ballerina_tags_nil = null;
        boolean _ballerina_tags_is_nil = false;
        MapValue _ballerina_empty_tags = null;
        boolean _ballerina_tags_is_map = false;
        Object _ballerina_tags_check = null;
        MapValue _ballerina_tags_map = null;
        MapValue _ballerina_tags_cast = null;
        Object _ballerina_tags_cast_src = null;
        MapValue _ballerina_tags_map_tmp = null;
        MapValue _ballerina_tags_set_value = null;
        ObjectValue _ballerina_tags_target = null;
        String _ballerina_tags_key = null;
        ArrayValue _ballerina_configs_value = null;
        Object _ballerina_configs_tmp = null;
        Object _ballerina_configs_arg = null;
        Object _ballerina_configs_cmp = null;
        Object _ballerina_configs_nil = null;
        boolean _ballerina_configs_is_nil = false;
        ArrayValue _ballerina_empty_configs = null;
        boolean _ballerina_configs_is_array = false;
        Object _ballerina_configs_check = null;
        ArrayValue _ballerina_configs_array = null;
        ArrayValue _ballerina_configs_cast = null;
        Object _ballerina_configs_cast_src = null;
        ArrayValue _ballerina_configs_array_tmp = null;
        ArrayValue _ballerina_configs_set_value = null;
        ObjectValue _ballerina_configs_target = null;
        String _ballerina_configs_key = null;
        ObjectValue _ballerina_init_target = null;
        Object _ballerina_init_result = null;
        Object _ballerina_unused = null;
        // State 0 means a fresh start. A restored frame overwrites this with the state it was
        // saved at, for example 31 after a yield inside initialize.
        int _ballerina_state = 0;
        // Resume from a previously saved frame
        if (_ballerina_strand.resumeIndex > 0) {
            // Frames form a stack indexed by resumeIndex. The pre-decrement here undoes the
            // post-increment used when saving, so this pops the most recent frame. Its numbered
            // slots are read back into the same locals the save block wrote them from.
            Gauge___initFrame _ballerina_currentFrame = (Gauge___initFrame) _ballerina_strand.frames[--_ballerina_strand.resumeIndex];
            _ballerina_arg_name = _ballerina_currentFrame._2;
            _ballerina_arg_name_fp = _ballerina_currentFrame._syn0;
            _ballerina_arg_description = _ballerina_currentFrame._3;
            _ballerina_arg_description_fp = _ballerina_currentFrame._syn1;
            _ballerina_arg_tags = _ballerina_currentFrame._6;
            _ballerina_arg_tags_fp = _ballerina_currentFrame._syn2;
            _ballerina_arg_statisticConfig = _ballerina_currentFrame._9;
            _ballerina_arg_statisticConfig_fp = _ballerina_currentFrame._syn3;
            _ballerina_default_description = _ballerina_currentFrame._4;
            _ballerina_empty_description = _ballerina_currentFrame._5;
            _ballerina_default_tags = _ballerina_currentFrame._7;
            _ballerina_nil_tags_default = _ballerina_currentFrame._8;
            _ballerina_default_configs = _ballerina_currentFrame._10;
            _ballerina_nil_configs_default = _ballerina_currentFrame._11;
            _ballerina_name_value = _ballerina_currentFrame._12;
            _ballerina_name_target = _ballerina_currentFrame._13;
            _ballerina_name_key = _ballerina_currentFrame._14;
            _ballerina_description_value = _ballerina_currentFrame._15;
            _ballerina_description_tmp = _ballerina_currentFrame._16;
            _ballerina_description_arg = _ballerina_currentFrame._17;
            _ballerina_description_cmp = _ballerina_currentFrame._18;
            _ballerina_description_nil = _ballerina_currentFrame._19;
            _ballerina_description_is_nil = _ballerina_currentFrame._20;
            _ballerina_description_empty = _ballerina_currentFrame._21;
            _ballerina_description_is_string = _ballerina_currentFrame._22;
            _ballerina_description_check = _ballerina_currentFrame._23;
            _ballerina_description_str = _ballerina_currentFrame._24;
            _ballerina_description_cast = _ballerina_currentFrame._25;
            _ballerina_description_cast_src = _ballerina_currentFrame._26;
            _ballerina_description_str_tmp = _ballerina_currentFrame._27;
            _ballerina_description_set_value = _ballerina_currentFrame._28;
            _ballerina_description_target = _ballerina_currentFrame._29;
            _ballerina_description_key = _ballerina_currentFrame._30;
            _ballerina_tags_value = _ballerina_currentFrame._31;
            _ballerina_tags_tmp = _ballerina_currentFrame._32;
            _ballerina_tags_arg = _ballerina_currentFrame._33;
            _ballerina_tags_cmp = _ballerina_currentFrame._34;
            _ballerina_tags_nil = _ballerina_currentFrame._35;
            _ballerina_tags_is_nil = _ballerina_currentFrame._36;
            _ballerina_empty_tags = _ballerina_currentFrame._37;
            _ballerina_tags_is_map = _ballerina_currentFrame._38;
            _ballerina_tags_check = _ballerina_currentFrame._39;
            _ballerina_tags_map = _ballerina_currentFrame._40;
            _ballerina_tags_cast = _ballerina_currentFrame._41;
            _ballerina_tags_cast_src = _ballerina_currentFrame._42;
            _ballerina_tags_map_tmp = _ballerina_currentFrame._43;
            _ballerina_tags_set_value = _ballerina_currentFrame._44;
            _ballerina_tags_target = _ballerina_currentFrame._45;
            _ballerina_tags_key = _ballerina_currentFrame._46;
            _ballerina_configs_value = _ballerina_currentFrame._47;
            _ballerina_configs_tmp = _ballerina_currentFrame._48;
            _ballerina_configs_arg = _ballerina_currentFrame._49;
            _ballerina_configs_cmp = _ballerina_currentFrame._50;
            _ballerina_configs_nil = _ballerina_currentFrame._51;
            _ballerina_configs_is_nil = _ballerina_currentFrame._52;
            _ballerina_empty_configs = _ballerina_currentFrame._53;
            _ballerina_configs_is_array = _ballerina_currentFrame._54;
            _ballerina_configs_check = _ballerina_currentFrame._55;
            _ballerina_configs_array = _ballerina_currentFrame._56;
            _ballerina_configs_cast = _ballerina_currentFrame._57;
            _ballerina_configs_cast_src = _ballerina_currentFrame._58;
            _ballerina_configs_array_tmp = _ballerina_currentFrame._59;
            _ballerina_configs_set_value = _ballerina_currentFrame._60;
            _ballerina_configs_target = _ballerina_currentFrame._61;
            _ballerina_configs_key = _ballerina_currentFrame._62;
            _ballerina_init_target = _ballerina_currentFrame._63;
            _ballerina_init_result = _ballerina_currentFrame._64;
            _ballerina_unused = _ballerina_currentFrame._65;
            // Restoring the arguments and their _fp flags together means the default logic below
            // sees the same flags it saw the first time.
            _ballerina_state = _ballerina_currentFrame.state;
        }
        // Defaults for omitted optional arguments
        if (!_ballerina_arg_description_fp) {
            _ballerina_empty_description = "";
            // An omitted description becomes "", checked against the union string|(). An omitted
            // description therefore follows the non-nil string path below, and it ends up with the
            // same stored value as an explicit nil, which is also turned into "".
            _ballerina_default_description = TypeChecker.checkCast(_ballerina_empty_description, new BUnionType(new BType[] { BTypes.typeString, BTypes.typeNull }));
            _ballerina_arg_description = _ballerina_default_description;
        }
        // Omitted tags and omitted statisticConfig both default to nil. The nil tests below then
        // swap in the module-level values.
        if (!_ballerina_arg_tags_fp) {
            _ballerina_nil_tags_default = null;
            _ballerina_default_tags = _ballerina_nil_tags_default;
            _ballerina_arg_tags = _ballerina_default_tags;
        }
        if (!_ballerina_arg_statisticConfig_fp) {
            _ballerina_nil_configs_default = null;
            _ballerina_default_configs = _ballerina_nil_configs_default;
            _ballerina_arg_statisticConfig = _ballerina_default_configs;
        }
        // States 0 to 37 are handled inline. Any other state goes straight to the save block and
        // is pushed back unchanged.
        if (_ballerina_state >= 0 && _ballerina_state <= 37) {
            // States 32 to 37 return immediately without touching any field.
            if (_ballerina_state >= 32) {
                return;
            }
            // The nested thresholds (below 30, 20 and 10) each guard one field's setup, so
            // resuming at a higher state skips the fields already written. States 30 and 31 jump
            // straight to the initialize dispatch.
            if (_ballerina_state < 30) {
                if (_ballerina_state < 20) {
                    if (_ballerina_state < 10) {
                        // The flag is pre-set for states 4 and 5, so resuming there re-runs only
                        // the string cast. From state 0, it is set to true after the type check
                        // below.
                        boolean _ballerina_check_string = _ballerina_state == 4 || _ballerina_state == 5;
                        if (_ballerina_state <= 1) {
                            // Only a fresh start writes name and computes the nil test. State 1
                            // relies on the restored _ballerina_description_is_nil.
                            if (_ballerina_state == 0) {
                                _ballerina_name_value = _ballerina_arg_name;
                                _ballerina_name_target = this;
                                _ballerina_name_key = "name";
                                // Field writes go through set, so checkFieldUpdate applies to
                                // __init exactly as it does to outside writes.
                                _ballerina_name_target.set(_ballerina_name_key, _ballerina_name_value);
                                _ballerina_description_arg = _ballerina_arg_description;
                                _ballerina_description_tmp = _ballerina_description_arg;
                                _ballerina_description_cmp = _ballerina_description_tmp;
                                _ballerina_description_nil = null;
                                // An explicit nil description compares equal to null here and is
                                // replaced by "" just below.
                                _ballerina_description_is_nil = TypeChecker.isEqual(_ballerina_description_cmp, _ballerina_description_nil);
                            }
                            if (_ballerina_description_is_nil) {
                                _ballerina_description_empty = "";
                                _ballerina_description_value = _ballerina_description_empty;
                            } else {
                                // A non-nil description gets a runtime type test. The cast block
                                // after it runs only when that test passed.
                                _ballerina_description_check = _ballerina_description_tmp;
                                _ballerina_description_is_string = TypeChecker.checkIsType(_ballerina_description_check, BTypes.typeString);
                                _ballerina_check_string = true;
                            }
                        }
                        // The (String) cast is reached only after checkIsType has confirmed
                        // typeString, so the cast cannot throw here.
                        if (_ballerina_check_string && _ballerina_description_is_string) {
                            _ballerina_description_cast_src = _ballerina_description_tmp;
                            _ballerina_description_cast = (String) _ballerina_description_cast_src;
                            _ballerina_description_str = _ballerina_description_cast;
                            _ballerina_description_str_tmp = _ballerina_description_str;
                            _ballerina_description_value = _ballerina_description_str_tmp;
                        }
                        _ballerina_description_set_value = _ballerina_description_value;
                        _ballerina_description_target = this;
                        _ballerina_description_key = "description";
                        // Fields are written in the order name, description, metricTags,
                        // statisticConfigs, which matches the rising state thresholds that guard
                        // them.
                        _ballerina_description_target.set(_ballerina_description_key, _ballerina_description_set_value);
                        _ballerina_tags_arg = _ballerina_arg_tags;
                        _ballerina_tags_tmp = _ballerina_tags_arg;
                        _ballerina_tags_cmp = _ballerina_tags_tmp;
                        _ballerina_tags_nil = null;
                        // This is the nil test for tags. The default from the top of the method
                        // makes omitted tags nil too.
                        _ballerina_tags_is_nil = TypeChecker.isEqual(_ballerina_tags_cmp, _ballerina_tags_nil);
                    }
                    // The flag is pre-set for states 14 and 15, so a resume there performs only
                    // the map cast.
                    boolean _ballerina_check_map = _ballerina_state == 14 || _ballerina_state == 15;
                    if (_ballerina_state < 12) {
                        // Nil tags are replaced by ___init._1_2, so metricTags is written from
                        // that shared value rather than null.
                        if (_ballerina_tags_is_nil) {
                            _ballerina_empty_tags = ___init._1_2;
                            _ballerina_tags_value = _ballerina_empty_tags;
                        } else {
                            _ballerina_tags_check = _ballerina_tags_tmp;
                            // The test requires a map constrained to string values. The MapValue
                            // cast below is guarded by its result.
                            _ballerina_tags_is_map = TypeChecker.checkIsType(_ballerina_tags_check, new BMapType(BTypes.typeString));
                            _ballerina_check_map = true;
                        }
                    }
                    // The cast runs only when _ballerina_check_map was set by the type test or the
                    // resume state, and the test succeeded.
                    if (_ballerina_check_map && _ballerina_tags_is_map) {
                        _ballerina_tags_cast_src = _ballerina_tags_tmp;
                        _ballerina_tags_cast = (MapValue) _ballerina_tags_cast_src;
                        _ballerina_tags_map = _ballerina_tags_cast;
                        _ballerina_tags_map_tmp = _ballerina_tags_map;
                        _ballerina_tags_value = _ballerina_tags_map_tmp;
                    }
                    _ballerina_tags_set_value = _ballerina_tags_value;
                    _ballerina_tags_target = this;
                    _ballerina_tags_key = "metricTags";
                    // This write completes the tags stage. The statistic-config stage that follows
                    // is guarded by the below-30 threshold.
                    _ballerina_tags_target.set(_ballerina_tags_key, _ballerina_tags_set_value);
                    _ballerina_configs_arg = _ballerina_arg_statisticConfig;
                    _ballerina_configs_tmp = _ballerina_configs_arg;
                    _ballerina_configs_cmp = _ballerina_configs_tmp;
                    _ballerina_configs_nil = null;
                    // This is the nil test for statisticConfig. An omitted argument is nil through
                    // the default set near the top of the method.
                    _ballerina_configs_is_nil = TypeChecker.isEqual(_ballerina_configs_cmp, _ballerina_configs_nil);
                }
                // The flag is pre-set for states 24 and 25, so a resume there performs only the
                // array cast.
                boolean _ballerina_check_array = _ballerina_state == 24 || _ballerina_state == 25;
                if (_ballerina_state < 22) {
                    // A nil config is replaced by ___init._0_2 instead of leaving statisticConfigs
                    // null.
                    if (_ballerina_configs_is_nil) {
                        _ballerina_empty_configs = ___init._0_2;
                        _ballerina_configs_value = _ballerina_empty_configs;
                    } else {
                        // The element type is ___init.$type$StatisticConfig. A value that fails
                        // this check is not cast.
                        _ballerina_configs_check = _ballerina_configs_tmp;
                        // -1 marks an open (unsized) array
                        _ballerina_configs_is_array = TypeChecker.checkIsType(_ballerina_configs_check, new BArrayType(___init.$type$StatisticConfig, -1));
                        _ballerina_check_array = true;
                    }
                }
                // The ArrayValue cast runs only behind a successful checkIsType.
                if (_ballerina_check_array && _ballerina_configs_is_array) {
                    _ballerina_configs_cast_src = _ballerina_configs_tmp;
                    _ballerina_configs_cast = (ArrayValue) _ballerina_configs_cast_src;
                    _ballerina_configs_array = _ballerina_configs_cast;
                    _ballerina_configs_array_tmp = _ballerina_configs_array;
                    _ballerina_configs_value = _ballerina_configs_array_tmp;
                }
                _ballerina_configs_set_value = _ballerina_configs_value;
                _ballerina_configs_target = this;
                _ballerina_configs_key = "statisticConfigs";
                // After this write all four fields hold values, and _ballerina_init_target is set
                // to this object for the initialize dispatch.
                _ballerina_configs_target.set(_ballerina_configs_key, _ballerina_configs_set_value);
                _ballerina_init_target = this;
                _ballerina_init_result = null;
            }
            // State 31 is recorded before the call, so a yield saves 31 and the resume lands
            // directly back at this dispatch. Going through call instead of initialize matters on
            // resume: if the strand is still marked blocked on an external call, the "initialize"
            // case clears that flag and returns null without running GaugeInitialize again.
            _ballerina_state = 31;
            _ballerina_init_target.call(_ballerina_strand, "initialize", new Object[0]);
            // A strand that did not yield has finished, and the method returns here. Only a
            // yielded strand falls through to save its frame.
            if (!_ballerina_strand.isYielded()) {
                return;
            }
        }
        // Save the frame so the strand can resume here
        Gauge___initFrame _ballerina_currentFrame = new Gauge___initFrame();
        _ballerina_currentFrame._2 = _ballerina_arg_name;
        _ballerina_currentFrame._syn0 = _ballerina_arg_name_fp;
        _ballerina_currentFrame._3 = _ballerina_arg_description;
        _ballerina_currentFrame._syn1 = _ballerina_arg_description_fp;
        _ballerina_currentFrame._6 = _ballerina_arg_tags;
        _ballerina_currentFrame._syn2 = _ballerina_arg_tags_fp;
        _ballerina_currentFrame._9 = _ballerina_arg_statisticConfig;
        _ballerina_currentFrame._syn3 = _ballerina_arg_statisticConfig_fp;
        _ballerina_currentFrame._4 = _ballerina_default_description;
        _ballerina_currentFrame._5 = _ballerina_empty_description;
        _ballerina_currentFrame._7 = _ballerina_default_tags;
        _ballerina_currentFrame._8 = _ballerina_nil_tags_default;
        _ballerina_currentFrame._10 = _ballerina_default_configs;
        _ballerina_currentFrame._11 = _ballerina_nil_configs_default;
        _ballerina_currentFrame._12 = _ballerina_name_value;
        _ballerina_currentFrame._13 = _ballerina_name_target;
        _ballerina_currentFrame._14 = _ballerina_name_key;
        _ballerina_currentFrame._15 = _ballerina_description_value;
        _ballerina_currentFrame._16 = _ballerina_description_tmp;
        _ballerina_currentFrame._17 = _ballerina_description_arg;
        _ballerina_currentFrame._18 = _ballerina_description_cmp;
        _ballerina_currentFrame._19 = _ballerina_description_nil;
        _ballerina_currentFrame._20 = _ballerina_description_is_nil;
        _ballerina_currentFrame._21 = _ballerina_description_empty;
        _ballerina_currentFrame._22 = _ballerina_description_is_string;
        _ballerina_currentFrame._23 = _ballerina_description_check;
        _ballerina_currentFrame._24 = _ballerina_description_str;
        _ballerina_currentFrame._25 = _ballerina_description_cast;
        _ballerina_currentFrame._26 = _ballerina_description_cast_src;
        _ballerina_currentFrame._27 = _ballerina_description_str_tmp;
        _ballerina_currentFrame._28 = _ballerina_description_set_value;
        _ballerina_currentFrame._29 = _ballerina_description_target;
        _ballerina_currentFrame._30 = _ballerina_description_key;
        _ballerina_currentFrame._31 = _ballerina_tags_value;
        _ballerina_currentFrame._32 = _ballerina_tags_tmp;
        _ballerina_currentFrame._33 = _ballerina_tags_arg;
        _ballerina_currentFrame._34 = _ballerina_tags_cmp;
        _ballerina_currentFrame._35 = _ballerina_tags_nil;
        _ballerina_currentFrame._36 = _ballerina_tags_is_nil;
        _ballerina_currentFrame._37 = _ballerina_empty_tags;
        _ballerina_currentFrame._38 = _ballerina_tags_is_map;
        _ballerina_currentFrame._39 = _ballerina_tags_check;
        _ballerina_currentFrame._40 = _ballerina_tags_map;
        _ballerina_currentFrame._41 = _ballerina_tags_cast;
        _ballerina_currentFrame._42 = _ballerina_tags_cast_src;
        _ballerina_currentFrame._43 = _ballerina_tags_map_tmp;
        _ballerina_currentFrame._44 = _ballerina_tags_set_value;
        _ballerina_currentFrame._45 = _ballerina_tags_target;
        _ballerina_currentFrame._46 = _ballerina_tags_key;
        _ballerina_currentFrame._47 = _ballerina_configs_value;
        _ballerina_currentFrame._48 = _ballerina_configs_tmp;
        _ballerina_currentFrame._49 = _ballerina_configs_arg;
        _ballerina_currentFrame._50 = _ballerina_configs_cmp;
        _ballerina_currentFrame._51 = _ballerina_configs_nil;
        _ballerina_currentFrame._52 = _ballerina_configs_is_nil;
        _ballerina_currentFrame._53 = _ballerina_empty_configs;
        _ballerina_currentFrame._54 = _ballerina_configs_is_array;
        _ballerina_currentFrame._55 = _ballerina_configs_check;
        _ballerina_currentFrame._56 = _ballerina_configs_array;
        _ballerina_currentFrame._57 = _ballerina_configs_cast;
        _ballerina_currentFrame._58 = _ballerina_configs_cast_src;
        _ballerina_currentFrame._59 = _ballerina_configs_array_tmp;
        _ballerina_currentFrame._60 = _ballerina_configs_set_value;
        _ballerina_currentFrame._61 = _ballerina_configs_target;
        _ballerina_currentFrame._62 = _ballerina_configs_key;
        _ballerina_currentFrame._63 = _ballerina_init_target;
        _ballerina_currentFrame._64 = _ballerina_init_result;
        _ballerina_currentFrame._65 = _ballerina_unused;
        // Saving the state lets the next entry pick the right threshold. Normally this is 31,
        // or the unchanged state when it was outside 0 to 37.
        _ballerina_currentFrame.state = _ballerina_state;
        // The post-increment pushes this frame onto the stack. It pairs with the pre-decrement in
        // the restore block.
        _ballerina_strand.frames[_ballerina_strand.resumeIndex++] = _ballerina_currentFrame;
    }

    /**
     * The fields stay null until __init runs its set calls.
     */
    public Gauge(BObjectType objectType) {
        super(objectType);
    }

    /**
     * Dispatches by method name. For the native-backed methods, a strand that is blocked on an
     * external call gets its flag cleared and receives strand.returnValue (or null for void
     * methods) instead of a second invocation. __init has no such check because it handles
     * resumption itself through strand.frames.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "getSnapshot":
                // On resume, this hands back the snapshot result that is already stored on the
                // strand.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                } else {
                    return this.getSnapshot(strand);
                }
            case "__init":
                // The argument layout is value, then its supplied flag, for each of the four
                // parameters: eight entries in total. The flags are unboxed from Boolean.
                this.__init(strand, (String) args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4], (Boolean) args[5], args[6], (Boolean) args[7]);
                return null;
            case "increment":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                } else {
                    // args[0] is converted with anyToFloat before the call, and args[1] carries
                    // the supplied flag that picks the 1.0 default.
                    this.increment(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
                    return null;
                }
            case "register":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                } else {
                    return this.register(strand);
                }
            case "decrement":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                } else {
                    this.decrement(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
                    return null;
                }
            case "unregister":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                } else {
                    this.unregister(strand);
                    return null;
                }
            case "initialize":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                } else {
                    this.initialize(strand);
                    return null;
                }
            case "setValue":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                } else {
                    this.setValue(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
                    return null;
                }
            case "getValue":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                } else {
                    return this.getValue(strand);
                }
            default:
                // An unknown method name throws BLangRuntimeException with the name in the
                // message.
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    /**
     * Reads one of the four fields by its Ballerina name. Any other name throws, just as call
     * does.
     */
    public Object get(String name) {
        switch (name) {
            case "description":
                return description;
            case "metricTags":
                return metricTags;
            case "name":
                return this.name;
            case "statisticConfigs":
                return statisticConfigs;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // checkFieldUpdate runs before the switch. If it throws, no field has been assigned.
        checkFieldUpdate(name, value);

        switch (name) {
            case "description":
                // Each case casts to the field's Java type, so a value of the wrong runtime type
                // raises ClassCastException after the check.
                this.description = (String) value;
                return;
            case "metricTags":
                this.metricTags = (MapValue) value;
                return;
            case "name":
                this.name = (String) value;
                return;
            case "statisticConfigs":
                this.statisticConfigs = (ArrayValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
