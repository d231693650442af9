package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Gives a gauge its live value, 0.0, and a statistics window for each of its statisticConfigs,
 * kept as the gauge's native data.
 */
public class GaugeInitialize {

    public static void initialize(Strand strand, ObjectValue gauge) {
        GaugeData data = new GaugeData();
        ArrayValue configs = (ArrayValue) gauge.get("statisticConfigs");
        for (int i = 0; configs != null && i < configs.size(); i++) {
            data.windows.add(new GaugeData.Window((MapValue) configs.get(i)));
        }
        gauge.addNativeData(data);
    }
}
