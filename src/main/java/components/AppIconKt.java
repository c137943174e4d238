/*
 * Draws an app icon as a 40-unit square with 10-unit rounded corners. The drawable is turned into
 * a bitmap once for each distinct drawable and remembered, then wrapped in a remembered
 * BitmapPaint and shown through Images.show. When no bitmap results, a box with a placeholder
 * background and a default icon is emitted instead. Each branch has its own replace group, so
 * switching branches replaces the earlier content. The restart scope finally gets a
 * DrawableContent, so the call can be re-run later.
 */
package components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import box.BoxPolicies;

import draw.SizeModifiers;

import graphics.BasicShapes;
import graphics.BitmapImage;

import helpers.ComposeUtils;

import icons.AppIcons;

import image.Images;

import imagepaint.BitmapPaint;

import internal.Intrinsics;

import layout.MeasureRule;
import layout.Scaling;

import material.IconView;

import node.NodeTree;
import node.UiNode;

import paint.PainterBase;

import runtime.ComposerApi;
import runtime.ComposerState;
import runtime.LocalValues;
import runtime.RestartScope;

import shape.CornerShapes;

import theme.AppColors;

import ui.Align;
import ui.BiasAlign;
import ui.ModifierFactory;
import ui.UiModifier;

import unit.IntSizes;

import updater.ComposeRuntime;

public final class AppIconKt {

    public static final void AppIcon(final Drawable drawable, int size, ComposerApi composer, int changed) {
        ComposerState state = composer.startRestartGroup(1909925187);
        // When bits 6 of changed are clear, hasChanged decides: 4 if the drawable changed, 2 if
        // not, ORed into changed. For example, changed 0 with an unchanged drawable gives dirty 2.
        int dirty = (changed & 6) == 0 ? (state.hasChanged(drawable) ? 4 : 2) | changed : changed;
        // Dirty 2 gives (0x32 & 0x13) = 18, so the body is skipped if the composer allows it.
        // Dirty 4 gives 16, and a set low bit gives 19, so in both cases the body runs.
        if (((dirty | 0x30) & 0x13) == 18 && state.isSkipping()) {
            state.skipToEnd();
        } else {
            state.startReplaceGroup(-1165379928);
            boolean drawableChanged = state.keyChanged(drawable);
            Object remembered = state.rememberedValue();
            Object empty = ComposerApi.Companion.EMPTY;
            // Recompute only when the drawable key changed or nothing has been remembered yet,
            // which the EMPTY sentinel marks.
            if (drawableChanged || remembered == empty) {
                // Use the drawable's own bitmap if it has one, otherwise draw it into an 80x80 bitmap
                BitmapDrawable bitmapDrawable = null;
                remembered = null;
                if (drawable != null) {
                    if (drawable instanceof BitmapDrawable) {
                        bitmapDrawable = (BitmapDrawable) drawable;
                        remembered = bitmapDrawable;
                    }
                    // The assignment inside the condition makes remembered the drawable's own
                    // bitmap when it has one. A null drawable leaves remembered null, which later
                    // selects the placeholder branch.
                    if (remembered == null || (remembered = bitmapDrawable.getBitmap()) == null) {
                        Bitmap created = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
                        remembered = created;
                        Intrinsics.checkNotNullExpressionValue(remembered, "createBitmap(...)");
                        Canvas canvas = new Canvas(created);
                        // Bounds are set before drawing so that the drawable fills the whole 80x80
                        // canvas. This changes the drawable's own bounds.
                        drawable.setBounds(0, 0, 80, 80);
                        drawable.draw(canvas);
                    }
                }
                // A null result is stored too, so a null drawable is not processed again until its
                // key changes.
                state.updateRememberedValue(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            // Closes the replace group opened above before one of the two display branches opens
            // its own.
            state.endGroup(false);
            BiasAlign alignment = Align.Presets.CENTER;
            UiModifier.Empty modifier = UiModifier.Empty.INSTANCE;
            // The size argument is replaced by 40, and this value is what the restart block
            // captures.
            size = 40;
            if (bitmap != null) {
                state.startReplaceGroup(-1766864527);
                BitmapImage image = new BitmapImage(bitmap);
                UiModifier clipped = SizeModifiers.withShape(androidx.compose.foundation.layout.d_2.h(modifier, 40), CornerShapes.rounded(10));
                Scaling scaling = Scaling.Presets.DEFAULT;
                // The painter is rebuilt only when the image key changes or nothing is remembered
                // yet.
                boolean imageChanged = state.keyChanged(image);
                Object painter = state.rememberedValue();
                if (imageChanged || painter == empty) {
                    // The bitmap's width and height are packed into one long for the BitmapPaint
                    // constructor.
                    long imageSize = IntSizes.pack(bitmap.getWidth(), bitmap.getHeight());
                    BitmapPaint bitmapPaint = new BitmapPaint(image, 0L, imageSize);
                    painter = bitmapPaint;
                    bitmapPaint.quality = 1;
                    state.updateRememberedValue(painter);
                }
                Images.show((BitmapPaint) painter, clipped, alignment, scaling, 1.0f, null, state, 48, 0);
                state.endGroup(false);
            } else {
                // No bitmap: show a placeholder icon in a rounded box
                state.startReplaceGroup(-1766632244);
                UiModifier background = androidx.compose.foundation.a_2.b(SizeModifiers.withShape(androidx.compose.foundation.layout.d_2.h(modifier, 40),
                        CornerShapes.rounded(10)), AppColors.PLACEHOLDER_BACKGROUND, BasicShapes.DEFAULT);
                MeasureRule measurePolicy = BoxPolicies.create(alignment, false);
                int keyHash = state.compoundKeyHash;
                LocalValues locals = state.localMap();
                UiModifier materialized = ModifierFactory.materialize(state, background);
                NodeTree.NodeConstructor constructor = UiNode.Companion.CONSTRUCTOR;
                state.startNode();
                // During insertion a new node is built from the constructor; otherwise the node
                // already in the tree is reused.
                if (state.inserting) {
                    state.createNode(constructor);
                } else {
                    state.useNode();
                }
                ComposeRuntime.set(state, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
                ComposeRuntime.set(state, locals, UiNode.Companion.SET_LOCALS);
                UiNode.Companion.ApplierBlock setKeyHash = UiNode.Companion.SET_KEY_HASH;
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (state.inserting || !Intrinsics.areEqual(state.rememberedValue(), keyHash)) {
                    ComposeUtils.applyKeyHash(keyHash, state, keyHash, setKeyHash);
                }
                ComposeRuntime.set(state, materialized, UiNode.Companion.SET_MODIFIER);
                IconView.render((PainterBase) AppIcons.DEFAULT_ICON.getValue(), null, null, AppColors.ICON_TINT, state, 3120, 4);
                // The first call closes the node started above; the second closes the placeholder
                // replace group.
                state.endGroup(true);
                state.endGroup(false);
            }
        }
        RestartScope scope = state.endRestartGroup();
        if (scope != null) {
            // The original changed word is captured, not dirty, while size is the overwritten 40.
            scope.updateBlock = new app.shield.DrawableContent(drawable, size, changed);
        }
    }
}
