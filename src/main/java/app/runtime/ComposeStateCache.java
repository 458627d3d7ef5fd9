package app.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ComposeStateCache {
    public final CacheStore cache;

    public ComposeStateCache(Function0 composableBlock) {
        this.cache = new CacheStore(composableBlock);
    }

    public ScrollInfo getCache() {
        return this.cache;
    }

    public abstract StateRecord newRecord(Object obj);

    /**
     * Reuses the given state when it still fits the record, otherwise builds a new one. A live
     * state is reused only for dynamic records and takes the new value. A value state is reused
     * only for non-dynamic records holding an equal value, explicit null included. A producer
     * state is never reused.
     */
    public final ScrollInfo resolveState(StateRecord stateRecord, ScrollInfo scrollInfo) {
        ScrollInfo scrollInfoResolveState;
        if (!(scrollInfo instanceof LiveState)) {
            if (scrollInfo instanceof ValueState) {
                if ((stateRecord.explicitNull || stateRecord.providedValue != null) && !stateRecord.dynamic && Intrinsics.areEqual(stateRecord.effectiveValue(), ((ValueState) scrollInfo).value)) {
                    scrollInfoResolveState = scrollInfo;
                } else {
                    scrollInfoResolveState = null;
                }
            } else if (scrollInfo instanceof ProducerState) {
                stateRecord.getClass();
                Lambda compute = ((ProducerState) scrollInfo).compute;
                scrollInfoResolveState = null;
            } else {
                scrollInfoResolveState = null;
            }
        } else if (stateRecord.dynamic) {
            ((LiveState) scrollInfo).state.setValue(stateRecord.effectiveValue());
            scrollInfoResolveState = scrollInfo;
        } else {
            scrollInfoResolveState = null;
        }
        // A new dynamic record gets a live holder, using structural equality when no policy is
        // set.
        if (scrollInfoResolveState == null) {
            if (stateRecord.dynamic) {
                Object stateAccessor = stateRecord.providedValue;
                StatePolicy stateAccessor2 = (StatePolicy) stateRecord.policy;
                if (stateAccessor2 == null) {
                    stateAccessor2 = EmptyMarker.STRUCTURAL_EQUALITY;
                }
                scrollInfoResolveState = new LiveState(new ValueHolder(stateAccessor, stateAccessor2));
            } else {
                scrollInfoResolveState = new ValueState(stateRecord.effectiveValue());
            }
        }
        return scrollInfoResolveState;
    }
}
