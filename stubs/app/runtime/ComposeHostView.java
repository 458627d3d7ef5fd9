package app.runtime;

import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose host view: composes its content with a Composer, shows the emitted
 * Android views as its children, and recomposes the scopes whose state changed.
 */
public class ComposeHostView extends LinearLayout {
    /** Locals provided to the whole content (e.g. the context); fill before setContent. */
    public final HashMap<CompositionLocalKey, Object> rootLocals = new HashMap<>();
    public final Composer composer;
    /** The configuration that resources are read with while composing; a new one recomposes their readers. */
    public final MutableState configuration;
    private boolean posted;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.composer = new Composer(context, this);
        this.configuration = ComposeRuntime.mutableStateOf(new Configuration(context.getResources().getConfiguration()));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.configuration.setValue(new Configuration(newConfig));
    }

    /** Makes a host showing content and sets it as the activity's content view. */
    public static ComposeHostView setContent(Activity activity, Function2 content) {
        // Always makes a new host, while Compose's ComponentActivity.setContent reuses a
        // ComposeView already set as the content view and also sets the lifecycle, view model
        // store and saved state owners on the decor view.
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(content);
        return host;
    }

    /** Composes content (invoked as content(composer, flags)) from scratch and shows it. */
    public final void setContent(Function2 content) {
        this.composer.composeRoot(new RootContent(content), this.rootLocals);
        recompose();
    }

    /** Runs the restart blocks of invalid scopes now, or soon when called while composing. */
    final void scheduleRecompose() {
        // Recomposes at once when not composing, whereas Compose's Recomposer waits for the next
        // frame from its frame clock before it recomposes invalid scopes.
        if (!this.composer.composing) {
            recompose();
        } else if (!this.posted) {
            this.posted = true;
            post(() -> {
                this.posted = false;
                recompose();
            });
        }
    }

    /** Recomposes invalid scopes, outermost first, then rebuilds the view tree. */
    public final void recompose() {
        if (this.composer.composing) {
            return;
        }
        for (int guard = 0; guard < 1000 && !this.composer.invalidScopes.isEmpty(); guard++) {
            RecomposeScope outermost = null;
            int outermostDepth = Integer.MAX_VALUE;
            for (RecomposeScope scope : this.composer.invalidScopes) {
                int depth = 0;
                for (Composer.Group g = scope.group; g != null; g = g.parent) {
                    depth++;
                }
                if (depth < outermostDepth) {
                    outermost = scope;
                    outermostDepth = depth;
                }
            }
            this.composer.invalidScopes.remove(outermost);
            if (outermost.released || !outermost.invalid) {
                continue;
            }
            RecomposeScope target = outermost;
            // A scope without a restart block is recomposed through the nearest one above it.
            for (Composer.Group g = outermost.group; target.updateBlock == null && g.parent != null; ) {
                g = g.parent;
                if (g.scope != null) {
                    target = g.scope;
                    target.invalid = true;
                }
            }
            this.composer.recomposeScope(target);
        }
        this.composer.applyViews(this);
    }

    /** The root restart group around the content. */
    private static final class RootContent implements Function2 {
        private final Function2 content;

        RootContent(Function2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composerArg, Object flags) {
            Composer c = ((Composer) composerArg).startRestartGroup(-1);
            if (c.shouldExecute(((Integer) flags) & 1, true)) {
                this.content.invoke(c, 0);
            } else {
                c.skipToGroupEnd();
            }
            RecomposeScope scope = c.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = this;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
