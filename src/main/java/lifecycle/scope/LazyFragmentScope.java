/*
 * Resolves the scope object of the stored fragment on each call to a: it looks the scope up by the
 * fragment's scope id and, on a miss, creates and registers it and ties its closing to the
 * fragment through ScopeCloseObserver. When linkToParent is set, the scope is then linked to the
 * host activity's scope if one is registered. The constructor only stores its arguments, so no
 * work happens before a is called.
 */
package lifecycle.scope;

import b5.h_2;

import e1.a0_2;
import e1.x_2;

import ga.j_2;
import ga.r_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import n2.i0_2;

import u9.k_2;

public final class LazyFragmentScope extends j_2 implements fa.a_2 {
    public final x_2 fragment;
    public final boolean linkToParent;

    public LazyFragmentScope(x_2 fragment, boolean linkToParent) {
        super(0);
        this.fragment = fragment;
        this.linkToParent = linkToParent;
    }

    // Returns the fragment's scope, creating and registering it on first use
    @Override // fa.a_2
    public final Object a() {
        try {
            x_2 fragment = this.fragment;
            a7.a_2.m("<this>", fragment);
            // Precondition: the fragment must implement qb.a_2, checked before any lookup.
            if (!(fragment instanceof qb.a_2)) {
                throw new IllegalStateException("Fragment should implement AndroidScopeComponent".toString());
            }
            vb.a_2 container = a7.a_2.u(fragment);
            String scopeId = i0_2.w(fragment);
            container.getClass();
            a7.a_2.m("scopeId", scopeId);
            fc.a_2 registry = container.a;
            registry.getClass();
            // A null here means no scope is registered under this id, which leads to creation.
            gc.b_2 scope = (gc.b_2) registry.c.get(scopeId);
            if (scope == null) {
                vb.a_2 newContainer = a7.a_2.u(fragment);
                String newScopeId = i0_2.w(fragment);
                ec.c_2 qualifier = new ec.c_2(r_2.a(fragment.getClass()));
                newContainer.getClass();
                a7.a_2.m("scopeId", newScopeId);
                fc.a_2 newRegistry = newContainer.a;
                newRegistry.getClass();
                vb.a_2 owner = newRegistry.a;
                bc.a_2 logger = owner.e;
                String createdMessage = "|- (+) Scope - id:'" + newScopeId + "' q:" + qualifier;
                if (logger.e(1)) {
                    logger.c(1, createdMessage);
                }
                HashSet definitions = newRegistry.b;
                // A qualifier is added to the definition set on first use, so later creations for
                // the same class skip this message.
                if (!definitions.contains(qualifier)) {
                    bc.a_2 definitionLogger = owner.e;
                    String undefinedMessage = "| Scope '" + qualifier + "' not defined. Creating it ...";
                    if (definitionLogger.e(3)) {
                        definitionLogger.c(3, undefinedMessage);
                    }
                    definitions.add(qualifier);
                }
                ConcurrentHashMap scopes = newRegistry.c;
                // The get above and this check are separate steps, so a scope put under this id in
                // between makes creation fail with h_2 rather than overwrite it.
                if (scopes.containsKey(newScopeId)) {
                    throw new h_2(a4.c_2.n("Scope with id '", newScopeId, "' is already created"), 4);
                }
                scope = new gc.b_2(qualifier, newScopeId, false, owner);
                scope.f = fragment;
                // The link to newRegistry.d is made before storing; it is refused with
                // IllegalStateException when scope.c is set.
                gc.b_2[] links = {newRegistry.d};
                if (scope.c) {
                    throw new IllegalStateException("Can't add scope link to a root scope".toString());
                }
                k_2.s0(scope.e, links);
                // Once stored, the lookup above finds this scope on later calls, which skip
                // creation.
                scopes.put(newScopeId, scope);
                LifecycleOwnerHolder ownerHolder = new LifecycleOwnerHolder(fragment);
                scope.g.add(ownerHolder);
                fragment.a0.a(new ScopeCloseObserver(scope));
            }
            // The parent link runs on every call with linkToParent set, including when the scope
            // already existed.
            if (linkToParent) {
                a0_2 activity = fragment.M();
                vb.a_2 activityContainer = a7.a_2.u(activity);
                String activityScopeId = i0_2.w(activity);
                activityContainer.getClass();
                a7.a_2.m("scopeId", activityScopeId);
                fc.a_2 activityRegistry = activityContainer.a;
                activityRegistry.getClass();
                gc.b_2 activityScope = (gc.b_2) activityRegistry.c.get(activityScopeId);
                // A missing activity scope is not an error: it is logged at level 1 and the scope
                // is returned unlinked.
                if (activityScope != null) {
                    gc.b_2[] links = {activityScope};
                    if (scope.c) {
                        throw new IllegalStateException("Can't add scope link to a root scope".toString());
                    }
                    k_2.s0(scope.e, links);
                } else {
                    bc.a_2 logger = scope.d.e;
                    String message = a4.c_2.l("Fragment '", fragment, "' can't be linked to parent activity scope");
                    if (logger.e(1)) {
                        logger.c(1, message);
                    }
                }
            }
            return scope;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
