/*
 * Static bridges through which Kotlin code reads two Koin values. ScopeDefaults takes the root
 * qualifier from here.
 */
package registry;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Two values that Koin keeps internal to Kotlin callers and whose getters are public to Java: whether a module was
 * declared to create its singletons when Koin starts, and the qualifier of the root scope.
 */
public final class KoinInternals {

    /**
     * Private, so this holder is never instantiated.
     */
    private KoinInternals() {
    }

    public static boolean createdAtStart(Module module) {
        // Reads the module's created-at-start flag through its Java-visible getter.
        return module.get_createdAtStart();
    }

    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
