package scaffold;

/** Stand-in for the padding values a scaffold hands to its content; the stand-in lays out without insets. */
public final class ScaffoldSettings {
}
