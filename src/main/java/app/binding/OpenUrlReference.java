/*
 * Wraps a method reference that opens a link: either a URL string given directly, or a string
 * resource ID.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import helpers.ViewIntentHelper;
import helpers.WebsiteHelper;

/**
 * A reference to a one-argument static helper whose invoke() dispatches on kind: 4 opens a website,
 * 5 opens the URL of a string resource.
 */
public final class OpenUrlReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public OpenUrlReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                // For kind 4, the receiver is used as a Context and the argument must be the URL
                // string.
                WebsiteHelper.openWebsiteIntent((Context) this.receiver, (String) value);
                return Unit.INSTANCE;
            default:
                // Every kind except 4 comes here: the receiver must be an Activity and the
                // argument an Integer resource ID.
                ViewIntentHelper.launchViewIntent((Activity) this.receiver, (Integer) value);
                return Unit.INSTANCE;
        }
    }
}
