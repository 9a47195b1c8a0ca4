// Stand-in for the consent SDK's provider type that its factory classes implement.
package app.firebase;

public interface InstanceProvider extends LazyProvider, app.logging.WorkerProvider {

    @Override
    Object provide();
}
