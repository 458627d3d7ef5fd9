package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the lifecycle library's live value: the observers it tells of changes. */
public class LiveData {
    public final Set<Observer> observers = new LinkedHashSet<>();

    /** Removes the observer; it hears of no later change. */
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
