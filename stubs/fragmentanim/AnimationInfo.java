package fragmentanim;

import animation.AnimationCompletion;

/** Stand-in for a fragment animation's record: once complete, the operation it belongs to may finish. */
public final class AnimationInfo implements AnimationCompletion {
    public final Runnable onComplete;
    public boolean completed;

    public AnimationInfo(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /** Marks the animation complete and runs the follow-up once. */
    @Override
    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        onComplete.run();
    }
}
