package theme;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.binding.Palette;
import app.binding.PaletteLocals;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import graphics.ColorConstants;
import lambdas.ComposableContent;

/**
 * Stand-in for Material's theme: paints the host in the scheme's background, then shows content with
 * the scheme's text colour as the palette's content colour.
 */
public final class MaterialTheme {
    private MaterialTheme() {
    }

    public static void setContent(ColorScheme colorScheme, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1809303330);
        View host = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        if (host != null) {
            // Material's own theme never touches the host view; only this stub paints it.
            host.setBackgroundColor(colorScheme.background);
        }
        Palette palette = new Palette(ColorConstants.pack(colorScheme.onBackground), ((Palette) composer.consume(PaletteLocals.current)).accentColor);
        ComposeRuntime.provide(PaletteLocals.current.provides(palette), content, composer, changed);
        composer.end(false);
    }
}
