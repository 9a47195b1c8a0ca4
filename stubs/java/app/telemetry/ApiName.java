// Stand-in for the name of a Play services API that telemetry is logged for.
package app.telemetry;

public final class ApiName {
    public final String name;

    public ApiName(String name) {
        this.name = name;
    }
}
