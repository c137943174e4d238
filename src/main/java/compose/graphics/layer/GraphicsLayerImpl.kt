/*
 * Wraps a framework RenderNode as a layer backend: property setters store the value and push it to
 * the node, while record() fills the node's display list and draw() replays it onto a
 * DisplayListCanvas. During recording, the shared canvasHolder and drawScope are pointed at the
 * node's recording canvas and the caller's draw parameters, and both are put back afterwards. Clip
 * state from setClip and setOutline is merged in applyClip, which only touches the node when the
 * effective flags change. setPosition sets the node's bounds and re-centres the pivot on a resize
 * when the pivot was left unspecified.
 */
package compose.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import drawscope.CanvasDrawScope
import geometry.Offset
import graphics.Canvas
import graphics.CanvasHolder
import graphics.Color
import graphics.nativeCanvas
import offsets.isUnspecified
import sizes.toSize
import ui.LayerBlock
import unit.Density
import unit.IntSize
import unit.LayoutDirection
import util.toArgb
import java.util.concurrent.atomic.AtomicBoolean

/** Layer backed by a framework [RenderNode]. */
class GraphicsLayerImpl(
    view: androidx.compose.ui.platform.a_2,
    private val canvasHolder: CanvasHolder,
    private val drawScope: CanvasDrawScope,
) : GraphicsLayerBackend {
    /**
     * Every property below is mirrored onto this single node.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", view)
    /**
     * Last size given to setPosition; it starts at zero and is used for the centred pivot and the
     * recording area.
     */
    private var size = IntSize(0L)
    /**
     * Set by setOutline; record() takes the larger of this and size in each dimension.
     */
    private var outlineSize = IntSize(0L)
    /**
     * Allocated on the first calculateMatrix call and reused after that.
     */
    private var cachedMatrix: Matrix? = null
    /**
     * Decides whether clipping uses the outline or the bounds.
     */
    private var hasOutline = false
    /**
     * True after an unspecified pivot; setPosition then re-centres it whenever the size changes.
     */
    private var pivotCentered = false
    private var clip = false
    /**
     * These hold the last clip values sent to the node, so applyClip skips calls that would change
     * nothing.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    companion object {
        /**
         * Shared by every instance in the process; getAndSet lets exactly one instance run the
         * priming block, even if several are constructed on different threads.
         */
        @JvmField
        val firstInstance = AtomicBoolean(true)
    }

    init {
        // The first instance calls every RenderNode setter once with the current value.
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // Shadow colours are only reachable from API 28, so they go through RenderNodeApi28
            // behind the version check.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeApi28.getAmbientShadowColor(renderNode),
                )
                RenderNodeApi28.setSpotShadowColor(
                    renderNode,
                    RenderNodeApi28.getSpotShadowColor(renderNode),
                )
            }
            // Drops whatever display list the priming calls left behind.
            DisplayListReset.discard(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts with bounds clipping off, which matches clipToBoundsApplied=false,
        // and with strategy 0.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }

    /**
     * Since blendMode is fixed at 3, the branch reduces to field != 1: setting 2 applies 2, and
     * setting 1 takes the else branch and applies 1.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            // Strategy 1 is offscreen; any blend mode but 3 forces it.
            if (field != 1 && blendMode == 3) {
                applyCompositingStrategy(field)
            } else {
                applyCompositingStrategy(1)
            }
        }

    /**
     * Fixed value; nothing in this class changes it.
     */
    override val blendMode: Int = 3

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var shadowElevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    /**
     * Below API 28 the value is ignored, so the field keeps its default instead of claiming a
     * colour the node never received.
     */
    override var ambientShadowColor: Color = Color.defaultShadowColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, value.toArgb())
            }
        }

    override var spotShadowColor: Color = Color.defaultShadowColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, value.toArgb())
            }
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    /**
     * The field keeps the value as given, while the node receives it negated, e.g. 8.0 becomes
     * -8.0.
     */
    override var cameraDistance: Float = 8.0f
        set(value) {
            field = value
            renderNode.setCameraDistance(-value)
        }

    override fun setClip(clip: Boolean) {
        this.clip = clip
        applyClip()
    }

    /**
     * Throws ClassCastException unless the native canvas is a DisplayListCanvas.
     */
    override fun draw(canvas: Canvas) {
        (canvas.nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * Passing null clears hasOutline, which moves an active clip from the outline back to the
     * bounds.
     */
    override fun setOutline(outline: Outline?, outlineSize: IntSize) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        applyClip()
    }

    /**
     * An unspecified pivot centres on the current size, e.g. 200x100 gives a pivot of (100, 50).
     */
    override fun setPivotOffset(pivotOffset: Offset) {
        if (pivotOffset.isUnspecified) {
            pivotCentered = true
            renderNode.setPivotX(size.width / 2.0f)
            renderNode.setPivotY(size.height / 2.0f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(pivotOffset.x)
            renderNode.setPivotY(pivotOffset.y)
        }
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: LayerBlock,
    ) {
        // Example: a 100x50 layer with a 120x40 outline records a 120x50 area.
        val recordingCanvas = renderNode.start(
            maxOf(size.width, outlineSize.width),
            maxOf(size.height, outlineSize.height),
        )
        // The outer finally always pairs end() with start(), even if the block throws.
        try {
            val holder = canvasHolder
            // canvasHolder and drawScope are shared objects, so their current canvas and draw
            // params are saved here before being redirected.
            val previousCanvas = holder.androidCanvas.internalCanvas
            holder.androidCanvas.internalCanvas = recordingCanvas
            val androidCanvas = holder.androidCanvas
            val scope = drawScope
            val drawSize = size.toSize()
            val previousDensity = scope.drawParams.density
            val previousLayoutDirection = scope.drawParams.layoutDirection
            val previousDrawCanvas = scope.drawParams.canvas
            val previousSize = scope.drawParams.size
            val previousLayer = scope.drawParams.graphicsLayer
            val params = scope.drawParams
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = androidCanvas
            params.size = drawSize
            params.graphicsLayer = graphicsLayer
            // save/restore keeps transforms or clips made by the block from outliving the
            // recording.
            androidCanvas.save()
            try {
                block.draw(scope)
            } finally {
                androidCanvas.restore()
                val restoredParams = scope.drawParams
                restoredParams.density = previousDensity
                restoredParams.layoutDirection = previousLayoutDirection
                restoredParams.canvas = previousDrawCanvas
                restoredParams.size = previousSize
                restoredParams.graphicsLayer = previousLayer
            }
            holder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(recordingCanvas)
        }
    }

    /**
     * clip off turns off both flags; clip on uses the outline if one is set and the bounds
     * otherwise, so the two are never both on.
     */
    fun applyClip() {
        val clipToBounds = clip && !hasOutline
        val clipToOutline = clip && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    override fun release() {
    }

    /**
     * Strategy 1 sets layer type 2 with overlapping rendering; strategy 2 uses layer type 0
     * without overlapping; every other value uses type 0 with overlapping; the layer paint is
     * cleared in all cases.
     */
    fun applyCompositingStrategy(strategy: Int) {
        val node = renderNode
        if (strategy == 1) {
            node.setLayerType(2)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        } else if (strategy == 2) {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        }
    }

    override fun isValid(): Boolean {
        return renderNode.isValid()
    }

    override fun discardDisplayList() {
        DisplayListReset.discard(renderNode)
    }

    /**
     * The same Matrix instance is overwritten on each call, so a caller that keeps it must copy it
     * first.
     */
    override fun calculateMatrix(): Matrix {
        var matrix = cachedMatrix
        if (matrix == null) {
            matrix = Matrix()
            cachedMatrix = matrix
        }
        renderNode.getMatrix(matrix)
        return matrix
    }

    /**
     * Right and bottom are offsets plus size, e.g. x=10, y=20 at 100x50 gives (10, 20, 110, 70);
     * the pivot is only re-centred when the size actually changes.
     */
    override fun setPosition(x: Int, y: Int, size: IntSize) {
        renderNode.setLeftTopRightBottom(x, y, size.width + x, size.height + y)
        if (this.size != size) {
            if (pivotCentered) {
                renderNode.setPivotX(size.width / 2.0f)
                renderNode.setPivotY(size.height / 2.0f)
            }
            this.size = size
        }
    }
}
