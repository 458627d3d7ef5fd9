package lambdas;

import app.runtime.Composer;
import app.runtime.Defaults;

/**
 * Stand-in for the Compose runtime's composable-lambda factory: remembers one ComposableContent per
 * call site and hands it the newest block.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableContent create(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableContent content;
        if (remembered == Defaults.EMPTY) {
            content = new ComposableContent(key, block, true);
            composer.updateRememberedValue(content);
        } else {
            content = (ComposableContent) remembered;
            content.update(block);
        }
        composer.end(false);
        return content;
    }
}
