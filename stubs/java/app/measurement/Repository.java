// Stand-in for a component factory that builds its object from the suppliers it holds.
package app.measurement;

public interface Repository {
    Object createComponents();
}
