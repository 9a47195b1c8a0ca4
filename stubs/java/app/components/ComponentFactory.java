// Stand-in for the Firebase components' ComponentFactory: makes a component from its container.
package app.components;

import app.mediation.AdHandler;

public interface ComponentFactory {
    Object create(AdHandler container);
}
