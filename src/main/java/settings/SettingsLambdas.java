/*
 * Holds one shared composable, built once when the class loads, whose body is PlaceholderBlock
 * kind 24 and so draws nothing.
 */
package settings;

import lambdas.ComposableContent;
import placeholder.PlaceholderBlock;

/**
 * Shared composable lambdas of the settings rows: rowContent shows nothing.
 */
public final class SettingsLambdas {
    public static final ComposableContent rowContent = new ComposableContent(-580662984, new PlaceholderBlock(24), false);

    private SettingsLambdas() {
    }
}
