// Stand-in for the provider type of the libraries' generated dependency wiring: hands out a value.
package app.firebase;

public interface Provider {
    Object get();
}
