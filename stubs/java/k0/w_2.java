// Stand-in for SnapshotStateObserver's ObservedScopeMap under its R8 name: a is onChanged, g the set of invalidated scopes; scopes record the states they read and a change to one invalidates them.
package k0;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class w_2 {
    /** onChanged */
    public final d8.c_2 a;
    /** invalidated */
    public final j.k0_2 g = new j.k0_2();
    /** the scopes that read each state object */
    private final Map<Object, Set<Object>> readers = new HashMap<>();
    private Object currentScope;

    public w_2(d8.c_2 onChanged) {
        this.a = onChanged;
    }

    /** Runs block with scope current, forgetting what scope read before. */
    public void observe(Object scope, Runnable block) {
        clearScope(scope);
        Object previous = currentScope;
        currentScope = scope;
        try {
            block.run();
        } finally {
            currentScope = previous;
        }
    }

    /** recordRead: the current scope read value. */
    public void recordRead(Object value) {
        if (currentScope != null) {
            readers.computeIfAbsent(value, k -> new LinkedHashSet<>()).add(currentScope);
        }
    }

    public void clearScope(Object scope) {
        readers.values().removeIf(scopes -> scopes.remove(scope) && scopes.isEmpty());
    }

    /** recordInvalidation: adds the scopes that read any of changes to g; true when any was added. */
    public boolean recordInvalidation(Set<?> changes) {
        boolean hasValues = false;
        for (Object value : changes) {
            Set<Object> scopes = readers.get(value);
            if (scopes != null) {
                for (Object scope : scopes) {
                    g.a(scope);
                    hasValues = true;
                }
            }
        }
        return hasValues;
    }
}
