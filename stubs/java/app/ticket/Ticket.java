// Stand-in for the consent SDK's app component, which its form loader takes.
package app.ticket;

import android.app.Application;

import app.firebase.Clock;
import app.firebase.Config;
import app.firebase.ServiceInfo;

public final class Ticket {

    public final Application application;

    public Ticket(Application application, Clock clock, ServiceInfo serviceInfo, Config config, int kind) {
        this.application = application;
    }
}
