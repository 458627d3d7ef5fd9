package layouts;

/**
 * Stand-in for the Compose column scope handed to column content.
 */
public final class ColumnScopeImpl {
    public static final ColumnScopeImpl instance = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
