/*
 * Replaces the view of every added tab with a bare square View. The view is bulletSize on each
 * side and uses the bullet drawable read from XML attributes as its background.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import dk.tallazo.tv2regionerne.core_ui_shared.R
import unnamed.AppLogger

/**
 * Tab layout whose tabs get a bullet drawable as their custom view.
 */
class BulletTabLayout : TabLayout {
    private var bulletSize: Int = 0
    private var bulletDrawable: Drawable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.BulletTabLayout).apply {
            try {
                // Size defaults to 0, which gives zero-sized bullets when the attribute is absent;
                // a failed read is logged and leaves the defaults.
                bulletSize = getDimensionPixelSize(1, 0)
                bulletDrawable = getDrawable(0)
            } catch (ex: Throwable) {
                AppLogger.logError(null, ex)
            } finally {
                recycle()
            }
        }
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        tab?.setCustomView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(bulletSize, bulletSize)
            // Each tab gets its own mutated copy, so a state or alpha change on one bullet does
            // not reach the others. With no drawable, the background is null.
            background = bulletDrawable?.constantState?.newDrawable()?.mutate()
        })

        super.addTab(tab, position, setSelected)
    }
}
