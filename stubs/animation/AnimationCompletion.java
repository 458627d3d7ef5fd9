package animation;

/** Stand-in for the fragment library's animation end callback. */
public interface AnimationCompletion {
    void complete();
}
