/*
 * Adds a drawer for rounded rectangles to ShapeRegistry.drawers each time initStatic runs.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Registers a drawer that draws rounded rectangles.
 */
class RoundRectShape : AbstractShapeRenderer() {

    override fun initStatic() {
        ShapeRegistry.drawers.register(object : ShapeRegistry.ShapeDrawer {
            override fun draw(canvas: Canvas, bounds: RectF, radius: Float, sides: Int, paint: Paint) {
                // Passing radius for both x and y gives circular, not elliptical, corners.
                canvas.drawRoundRect(bounds, radius, radius, paint)
            }
        })
    }
}
