package jobs;

/** Stand-in for the owner on whose behalf a focus tree is walked. */
public interface TraversalOwner {
}
