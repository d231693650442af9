package ballerina.observe;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The module's values: its record types, the empty tags that a metric gets when it has none, and
 * the statistic configuration that a gauge gets when none is given.
 */
public class ___init {

    public static final BRecordType $type$StatisticConfig = new BRecordType("StatisticConfig");
    public static final BRecordType $type$Snapshot = new BRecordType("Snapshot");
    public static final BRecordType $type$PercentileValue = new BRecordType("PercentileValue");

    public static final MapValue _1_2 = new MapValueImpl(new BMapType(BTypes.typeString));

    public static final ArrayValue _0_2;

    static {
        // A window of 60000 milliseconds in 6 buckets, with the 0.5, 0.75, 0.95 and 0.99 percentiles.
        StatisticConfig config = new StatisticConfig($type$StatisticConfig);
        config.put("timeWindow", 60000L);
        config.put("buckets", 6L);
        config.put("percentiles",
                new ArrayValue(new BArrayType(BTypes.typeFloat, -1), new Object[] { 0.5, 0.75, 0.95, 0.99 }));
        _0_2 = new ArrayValue(new BArrayType($type$StatisticConfig, -1), new Object[] { config });
    }
}
