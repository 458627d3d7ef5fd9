package drawscope;

import drawing.DrawTarget;

/** Stand-in for Compose's DrawScope: drawing goes to its draw context. */
public interface RenderScope {
    DrawTarget getDrawContext();
}
