/*
 * Lists seven states; declaration order fixes each ordinal, from Invalid at 0 to Applied at 6.
 */
package app.runtime;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
