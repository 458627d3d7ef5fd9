package androidx.lifecycle;

/** Stand-in for the saved-state handles attacher that is recreated (by its no-argument constructor) after process death. */
public final class SavedStateHandleOnRecreation {
   public SavedStateHandleOnRecreation() {
   }
}
