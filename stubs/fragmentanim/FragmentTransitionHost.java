package fragmentanim;

import android.view.ViewGroup;

/** Stand-in for the fragment container's special-effects controller: the container its views animate in. */
public final class FragmentTransitionHost {
    public final ViewGroup container;

    public FragmentTransitionHost(ViewGroup container) {
        this.container = container;
    }
}
