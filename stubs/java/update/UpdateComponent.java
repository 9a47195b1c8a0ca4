// Stand-in for Play Core's in-app update component: it makes the update manager on first use.
package update;

import app.components.LazyValue;

import com.bumptech.glide.manager.p_2;

public final class UpdateComponent {
    public final LazyValue managerSupplier;

    public UpdateComponent(p_2 module) {
        managerSupplier = new ManagerValue(module);
    }

    static final class ManagerValue extends LazyValue {
        final p_2 module;

        ManagerValue(p_2 module) {
            this.module = module;
        }

        @Override
        protected Object create() {
            return new UpdateManager(module.context);
        }
    }
}
