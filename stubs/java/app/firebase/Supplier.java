// Stand-in for a supplier in the consent SDK's dependency wiring.
package app.firebase;

public interface Supplier {
    Object supply();
}
