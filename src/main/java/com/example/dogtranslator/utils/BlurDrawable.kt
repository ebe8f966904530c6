package com.example.dogtranslator.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlin.math.max

/**
 * Draws a blurred copy of what view shows, stretched over this drawable's bounds. The blur comes
 * from shrinking the view's picture by halves (each halving averages 2x2 pixels) and drawing the
 * small bitmap back up with bilinear filtering. A larger radius shrinks further, e.g. 100 -> 1/16.
 * The copy is taken on the first draw where view has a size and is kept afterwards.
 */
class BlurDrawable(private val view: View, private val radius: Int) : Drawable() {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var blurred: Bitmap? = null

    override fun draw(canvas: Canvas) {
        val bitmap = blurred ?: createBlurred()?.also { blurred = it } ?: return
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    /**
     * Returns null, so nothing is drawn, while view has no size or, for an ImageView, no image.
     */
    private fun createBlurred(): Bitmap? {
        val width = view.width
        val height = view.height
        if (width <= 0 || height <= 0) return null
        if (view is ImageView && view.drawable == null) return null

        val factor = max(1, radius / 4)
        var scale = if (factor >= 2) 2 else 1
        var bitmap = Bitmap.createBitmap(
            max(1, width / scale), max(1, height / scale), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(1f / scale, 1f / scale)
        view.draw(canvas)

        while (scale * 2 <= factor) {
            bitmap = Bitmap.createScaledBitmap(
                bitmap, max(1, bitmap.width / 2), max(1, bitmap.height / 2), true
            )
            scale *= 2
        }
        return bitmap
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
