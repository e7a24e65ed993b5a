/*
 * Routes each Glide callback to setIcon: the loaded drawable when it is ready, the error drawable
 * on failure, and the placeholder when the request is cleared. The last two may be null.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts a tab icon loaded by Glide into its tab view.
 */
class TabIconTarget(tabView: NavigationTabView) : CustomViewTarget<NavigationTabView, Drawable>(tabView) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = view.setIcon(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) = view.setIcon(errorDrawable)

    override fun onResourceCleared(placeholder: Drawable?) = view.setIcon(placeholder)
}
