// Stand-in for the consent SDK's provider of its consent form (app.firebase.Worker).
package app.logging;

public interface WorkerProvider {

    Object provide();
}
