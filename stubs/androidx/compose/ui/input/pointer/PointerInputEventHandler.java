package androidx.compose.ui.input.pointer;

import app.pointer.PointerScope;
import kotlin.coroutines.Continuation;

/** Stand-in for the Compose pointer-input handler: a suspending block run with a pointer-input scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
