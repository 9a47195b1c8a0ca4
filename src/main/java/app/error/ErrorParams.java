package app.error;

import app.json.JsonWritable;
import app.json.JsonConstants;
import app.response.ErrorResponse;

import android.text.TextUtils;
import android.util.JsonWriter;

import androidx.emoji2.text.m_2;
import androidx.emoji2.text.t_2;

import java.io.IOException;

/**
 * Serialises as a "params" JSON object and also acts as a span matcher that compares text with the
 * stored description.
 */
public final class ErrorParams implements JsonWritable, m_2 {

    public String errorDescription;

    public ErrorParams() {
    }

    public ErrorParams(String error) {
        errorDescription = error;
    }

    public ErrorParams(ErrorResponse errorResponse) {
        this.errorDescription = errorResponse.errorDescription;
    }

    /**
     * Flags the span when its text equals the stored text and stops further processing.
     */
    @Override
    public boolean b(CharSequence sequence, int start, int after, t_2 layout) {
        // The end index is exclusive. A null description never matches, because the extracted text
        // is never null.
        CharSequence changedText = sequence.subSequence(start, after);
        if (TextUtils.equals(changedText, errorDescription)) {
            // Keeps the two low flag bits and sets the match bit.
            layout.c = (layout.c & 3) | 4;
            return false;
        }

        return true;
    }

    @Override
    public Object a() {
        // The instance is its own result.
        return this;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        // Loads JsonConstants before writing.
        Object constants = JsonConstants.instance;
        writer.name("params").beginObject();
        // A null description still writes "params", as an empty object.
        if (errorDescription != null) {
            writer.name("error_description").value(errorDescription);
        }
        writer.endObject();
    }
}
