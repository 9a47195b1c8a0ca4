// Stand-in for the transport runtime's component builder: wires the event store, the job scheduler,
// the uploader and the backend on this machine for one application context.
package app.transport;

import app.backend.BackendRegistry;
import app.core.ComponentHolder;
import app.events.Cleaner;
import app.events.ConfigValue;
import app.events.EventScheduler;
import app.events.EventUploader;
import app.events.SchedulerConfig;
import app.firebase.Provider;
import app.priority.EventPriority;
import app.storage.SqlEventRepository;
import app.time.TimeSource;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Worker {
    public Context context;

    public TransportComponent build() {
        Context appContext = context;
        TimeSource clock = System::currentTimeMillis;
        SqlEventRepository store = new SqlEventRepository(appContext, clock);
        // Base delay and ceiling of a retry, per priority.
        HashMap values = new HashMap();
        values.put(EventPriority.DEFAULT, new ConfigValue(30000L, 86400000L, Collections.emptySet()));
        values.put(EventPriority.HIGHEST, new ConfigValue(1000L, 86400000L, Collections.emptySet()));
        // VERY_LOW gets no flags here, while the transport runtime's default config also asks for
        // an unmetered network and an idle device for it.
        values.put(EventPriority.VERY_LOW, new ConfigValue(86400000L, 86400000L, Collections.emptySet()));
        SchedulerConfig config = new SchedulerConfig(clock, values);
        EventScheduler scheduler = (EventScheduler) new ComponentHolder(
                (Provider) () -> appContext, (Provider) () -> store, (Provider) () -> config, 11, true).get();
        Executor executor = Executors.newSingleThreadExecutor();
        EventUploader uploader = new EventUploader(appContext, new BackendRegistry(), store, scheduler, executor, clock);
        Cleaner cleaner = new Cleaner(executor, store, scheduler);
        return new TransportComponent(new ComponentHolder(
                (Provider) () -> store, (Provider) () -> uploader, (Provider) () -> cleaner, 5, true));
    }
}
