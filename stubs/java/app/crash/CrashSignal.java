// Stand-in for the Firebase components' instance factory: it hands out the instance it holds.
package app.crash;

public final class CrashSignal {
    public final Object app;

    public CrashSignal(Object app) {
        this.app = app;
    }
}
