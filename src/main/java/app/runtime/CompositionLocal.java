/*
 * Base for a composition-scoped value. It keeps a default cache built from a composable block and
 * lets subclasses wrap a provided value into a record. For each record it decides whether an
 * existing state holder can be kept or must be replaced.
 */
package app.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompositionLocal {
    public final CacheStore cache;

    public CompositionLocal(Function0 composableBlock) {
        // The default block goes to CacheStore once, at construction; getCache always returns that
        // same store.
        this.cache = new CacheStore(composableBlock);
    }

    public LocalValueHolder getCache() {
        return this.cache;
    }

    public abstract ProvidedValue newRecord(Object value);

    /**
     * Reuses the given state when it still fits the record, otherwise builds a new one. A live
     * state is reused only for dynamic records and takes the new value. A value state is reused
     * only for non-dynamic records holding an equal value, explicit null included. A producer
     * state is never reused.
     */
    public final LocalValueHolder resolveState(ProvidedValue stateRecord, LocalValueHolder current) {
        LocalValueHolder resolved;
        if (!(current instanceof LiveState)) {
            if (current instanceof ValueState) {
                // Example: a non-dynamic record with value 5 keeps a ValueState holding 5. With
                // value 6, or with no value and no explicit null, resolved stays null and a new
                // ValueState is built below.
                if ((stateRecord.explicitNull || stateRecord.providedValue != null) && !stateRecord.dynamic && Intrinsics.areEqual(stateRecord.effectiveValue(), ((ValueState) current).value)) {
                    resolved = current;
                } else {
                    resolved = null;
                }
            } else if (current instanceof ProducerState) {
                // getClass() only dereferences the record, so a null record throws here as it does
                // in the other branches.
                stateRecord.getClass();
                resolved = null;
            } else {
                resolved = null;
            }
        } else if (stateRecord.dynamic) {
            ((LiveState) current).state.setValue(stateRecord.effectiveValue());
            resolved = current;
        } else {
            resolved = null;
        }
        // A new dynamic record gets a live holder, using structural equality when no policy is
        // set.
        if (resolved == null) {
            if (stateRecord.dynamic) {
                Object initialValue = stateRecord.providedValue;
                StatePolicy policy = (StatePolicy) stateRecord.policy;
                if (policy == null) {
                    policy = EmptyMarker.STRUCTURAL_EQUALITY;
                }
                resolved = new LiveState(new ValueHolder(initialValue, policy));
            } else {
                resolved = new ValueState(stateRecord.effectiveValue());
            }
        }
        return resolved;
    }
}
