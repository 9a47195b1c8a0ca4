// Stand-in for a measurement store write batch.
package app.measurement;

import java.util.ArrayList;

public final class UploadBatch {
    public final boolean urgent;
    public final ArrayList<StatusUpdate> updates = new ArrayList<>();

    public UploadBatch(boolean urgent) {
        this.urgent = urgent;
    }
}
