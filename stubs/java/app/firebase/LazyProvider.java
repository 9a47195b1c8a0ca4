// Stand-in for the consent SDK's lazy provider of one of its parts.
package app.firebase;

public interface LazyProvider {

    Object provide();
}
