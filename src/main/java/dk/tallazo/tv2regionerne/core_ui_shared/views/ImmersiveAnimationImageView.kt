/*
 * Image view that draws its drawable through a hand-built matrix, recomputed whenever the view's
 * size or drawable changes. The drawable is centered, then scaled about the view's center. On
 * detach, any Glide request that targets this view is cleared.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import unnamed.ScreenUtils

class ImmersiveAnimationImageView : AppCompatImageView {
    private var baseHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // MATRIX scale type is needed for imageMatrix to take effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        if (drawable == null) return

        val matrix = Matrix()

        val heightFraction = 1.7777778f

        val height = ScreenUtils.scaleDimension(width, heightFraction)

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // When height/drawableHeight is the larger ratio, this reduces to this.height /
        // drawableHeight, so the drawable's height fills the view exactly.
        val scale = maxOf(height / drawableHeight.toFloat(), width / drawableWidth.toFloat()) * (this.height / height.toFloat())

        val dx = (width - drawableWidth) / 2f
        val dy = (this.height - drawableHeight) / 2f

        matrix.setTranslate(dx, dy)

        matrix.postScale(scale, scale, width / 2f, this.height / 2f)

        imageMatrix = matrix
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        Glide.with(this).clear(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (baseHeight == 0) baseHeight = h

        updateImageMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateImageMatrix()
    }
}
