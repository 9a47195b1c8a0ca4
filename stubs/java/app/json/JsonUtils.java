// Stand-in for the consent SDK's JSON helpers.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonUtils {

    /**
     * Writes each entry as a name and value inside the object already open. Nested maps become
     * objects; other values are written as numbers, booleans, null or text.
     */
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            writer.name(String.valueOf(e.getKey()));
            Object value = e.getValue();
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof Map) {
                writer.beginObject();
                writeMap(writer, (Map) value);
                writer.endObject();
            } else if (value instanceof Boolean) {
                writer.value(((Boolean) value).booleanValue());
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else {
                writer.value(String.valueOf(value));
            }
        }
    }
}
