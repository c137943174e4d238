/*
 * Holds the drawable, size and flag word from one AppIcon call and, when invoked with a composer,
 * calls AppIcon again with them. AppIconKt installs an instance as the update block of its restart
 * scope.
 */
package app.shield;

import android.graphics.drawable.Drawable;

import functions.Function2;

import lang.UnitValue;

import runtime.ChangedFlags;
import runtime.ComposerApi;

/**
 * Restart block that re-runs AppIcon with the captured drawable, size and flags.
 */
public final class DrawableContent implements Function2 {
    public final Drawable drawable;
    public final int size;
    public final int changedFlags;

    public DrawableContent(Drawable drawable, int size, int changedFlags) {
        this.drawable = drawable;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // The second invoke argument is ignored, and bit 1 is set on the saved flags before they
        // pass through ChangedFlags.update.
        components.AppIconKt.AppIcon(drawable, size, (ComposerApi)composer, ChangedFlags.update(changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
