// Stand-in for the Mobile Ads log message: its fields, and d() for its bytes (key=value lines).
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j4_2 {

    public final Map<String, Object> fields = new LinkedHashMap<>();

    public static MB w() {
        return new MB();
    }

    /**
     * This stub stores a null string as it is, while the generated protobuf-lite setters of Mobile
     * Ads messages throw NullPointerException on null.
     */
    public static void x(j4_2 message, String packageName) {
        message.fields.put("package", packageName);
    }

    public static void B(j4_2 message, long time) {
        message.fields.put("time", time);
    }

    public static void D(j4_2 message, int mode) {
        message.fields.put("mode", mode);
    }

    public static void C(j4_2 message, String stackTrace) {
        message.fields.put("stack_trace", stackTrace);
    }

    public static void A(j4_2 message, String exceptionClass) {
        message.fields.put("exception", exceptionClass);
    }

    public static void y(j4_2 message, String value) {
        message.fields.put("y", value);
    }

    public static void z(j4_2 message, String value) {
        message.fields.put("z", value);
    }

    public byte[] d() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            sb.append(field.getKey()).append('=').append(field.getValue()).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
