// Stand-in for a component of the libraries' wiring that holds nothing.
package app.firebase;

public final class EmptyComponent {
}
