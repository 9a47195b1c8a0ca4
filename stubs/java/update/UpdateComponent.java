// Stand-in for Play Core's in-app update component: it makes the update manager on first use.
package update;

import app.components.LazyValue;

public final class UpdateComponent {
    public final LazyValue managerSupplier;

    public UpdateComponent(UpdateModule module) {
        managerSupplier = new ManagerValue(module);
    }

    static final class ManagerValue extends LazyValue {
        final UpdateModule module;

        ManagerValue(UpdateModule module) {
            this.module = module;
        }

        @Override
        protected Object create() {
            return new UpdateManager(module.context);
        }
    }
}
