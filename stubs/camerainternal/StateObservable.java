package camerainternal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for the camera library's live state value: keeps the latest value and tells observers on their executors. */
public final class StateObservable {
    private final Map<StateObserver, Executor> observers = new LinkedHashMap<>();
    private Object value;

    public StateObservable(Object initial) {
        this.value = initial;
    }

    public synchronized Object current() {
        return value;
    }

    /** Registers the observer and tells it the current value at once. */
    public void observe(Executor executor, StateObserver observer) {
        Object current;
        synchronized (this) {
            observers.put(observer, executor);
            current = value;
        }
        executor.execute(() -> observer.onNewData(current));
    }

    public synchronized void remove(StateObserver observer) {
        observers.remove(observer);
    }

    /** Stores the value and tells every observer. */
    public void post(Object newValue) {
        Map<StateObserver, Executor> copy;
        synchronized (this) {
            value = newValue;
            copy = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<StateObserver, Executor> entry : copy.entrySet()) {
            entry.getValue().execute(() -> entry.getKey().onNewData(newValue));
        }
    }
}
