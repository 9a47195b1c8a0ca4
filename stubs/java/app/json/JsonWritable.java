// Stand-in for the consent SDK's JSON-writable message part.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
