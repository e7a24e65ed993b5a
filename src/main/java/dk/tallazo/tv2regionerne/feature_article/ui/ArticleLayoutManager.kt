/*
 * Keeps the parent class's scrollbar behaviour and changes only how much is laid out off screen,
 * so article rows beyond the viewport are already bound before the user scrolls to them.
 */
package dk.tallazo.tv2regionerne.feature_article.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers.CustomScrollbarBehaviourLinearLayoutManager
import unnamed.ScreenUtils

class ArticleLayoutManager(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
) : CustomScrollbarBehaviourLinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    // Without a pending scroll target, one screen height of extra views is laid out on each side.
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // While a scroll has a pending target, the base class's default extra space is used
        // instead.
        if (state.hasTargetScrollPosition()) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        } else {
            extraLayoutSpace[0] = ScreenUtils.screen().height
            extraLayoutSpace[1] = ScreenUtils.screen().height
        }
    }
}
