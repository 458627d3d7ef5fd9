package text;

/**
 * Stand-in for Kotlin's string-template helpers: format joins a prefix, a number and a suffix.
 */
public final class StringTemplate {
    private StringTemplate() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
