/*
 * Joins values with commas and no spaces, using either Double.toString or four decimals under an
 * English locale so the decimal separator is a dot; for example, 1.23456 becomes 1.2346.
 */
package app.location;

import java.util.Locale;

/**
 * 特征向量格式化为逗号分隔的字符串。
 */
public class FeatureFormatter {

    /**
     * @param fullPrecision true 输出完整精度，false 保留 4 位小数
     */
    public static String join(double[] values, boolean fullPrecision) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(fullPrecision ? Double.toString(values[i]) : String.format(Locale.ENGLISH, "%.4f", values[i]));
        }
        return sb.toString();
    }
}
