/*
 * Abstract base of RolloutAssignment. Its static initializer runs once, on the class's first use,
 * and registers both classes with a new ClassRegistryImpl under the single BinderProxyBase
 * instance.
 */
package app.rollout;

import encoding.ClassRegistry;

import registry.ClassRegistryImpl;

public abstract class Rollout {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        ClassRegistry classRegistry = new ClassRegistryImpl();
        BinderProxyBase binderProxyBase = BinderProxyBase.INSTANCE;
        classRegistry.register(Rollout.class, binderProxyBase);
        classRegistry.register(RolloutAssignment.class, binderProxyBase);
    }
}
