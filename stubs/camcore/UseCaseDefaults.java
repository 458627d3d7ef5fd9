package camcore;

/** Stand-in for the preview use case's default config. */
public final class UseCaseDefaults {
}
