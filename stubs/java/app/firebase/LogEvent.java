// Stand-in for the event-log builder that the Mobile Ads logger sends events through. The log
// server is a Google service that is not rebuilt or called, so a logged event goes nowhere.
package app.firebase;

import com.google.android.gms.internal.ads.ut;

public final class LogEvent {
    public final ut client;
    public final byte[] payload;
    public int eventCode;

    public LogEvent(ut client, byte[] payload) {
        this.client = client;
        this.payload = payload;
    }

    public void log() {
    }
}
