package lambdas;

import java.util.ArrayList;

import app.runtime.Composer;
import app.runtime.ComposeRuntime;
import app.runtime.RecomposeScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose runtime's composable lambda: wraps a block (a Function2/3/4 whose last
 * two arguments are the composer and the changed flags) in a restart group, so the block runs again
 * on its own when a state it read changes, or when the block is replaced.
 */
public final class ComposableContent implements Function2, Function3, Function4 {
    public final int key;
    public Object block;
    public final boolean tracked;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public ComposableContent(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block; the places that ran the old one compose again. */
    public final void update(Object block) {
        if (block != this.block) {
            this.block = block;
            for (RecomposeScope scope : this.scopes) {
                scope.invalidate();
            }
        }
    }

    private Object call(Object[] args) {
        int n = args.length;
        Composer composer = ((Composer) args[n - 2]).startRestartGroup(this.key);
        // Compose records scopes, and invalidates them on update, only for a tracked lambda. This
        // stub never reads tracked, so every calling scope is recorded and a replaced block always
        // recomposes.
        RecomposeScope own = composer.currentRecomposeScope();
        if (own != null && !this.scopes.contains(own)) {
            this.scopes.add(own);
        }
        Object result;
        switch (n) {
            case 2:
                result = ((Function2) this.block).invoke(composer, args[1]);
                break;
            case 3:
                result = ((Function3) this.block).invoke(args[0], composer, args[2]);
                break;
            default:
                result = ((Function4) this.block).invoke(args[0], args[1], composer, args[3]);
                break;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Object[] again = args.clone();
            scope.updateBlock = (nextComposer, nextFlags) -> {
                again[n - 2] = nextComposer;
                again[n - 1] = ComposeRuntime.updateChangedFlags(((Integer) args[n - 1]) | 1);
                return call(again);
            };
        }
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return call(new Object[] {composer, flags});
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object flags) {
        return call(new Object[] {p1, composer, flags});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object flags) {
        return call(new Object[] {p1, p2, composer, flags});
    }
}
