package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the lifecycle library's live value: the observers it tells of changes. */
public class A_2 {
    public final Set<D_2> observers = new LinkedHashSet<>();

    /** Removes the observer; it hears of no later change. */
    public void i(D_2 observer) {
        observers.remove(observer);
    }
}
