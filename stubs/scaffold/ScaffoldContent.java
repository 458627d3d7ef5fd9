package scaffold;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.runtime.Composer;
import lambdas.ComposableContent;
import theme.ColorScheme;

/** Stand-in for Material's theme: paints the host in the scheme's background, then shows content. */
public final class ScaffoldContent {
    private ScaffoldContent() {
    }

    public static void setContent(ColorScheme colorScheme, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1809303330);
        View host = (View) composer.consume(AndroidCompositionLocals_androidKt.f_2);
        if (host != null) {
            host.setBackgroundColor(colorScheme.background);
        }
        content.invoke(composer, (changed >> 3) & 14);
        composer.end(false);
    }
}
