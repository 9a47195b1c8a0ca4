// Stand-in for a measurement-side clock selector. Kind 24 reads wall-clock time.
package app.measurement;

import app.time.TimeSource;

public final class Buffer implements TimeSource {
    public final int kind;

    public Buffer(int kind) {
        this.kind = kind;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
