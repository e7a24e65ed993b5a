/*
 * A toolbar placed under the status bar: its top padding is set once, at construction, to the
 * status bar height. Any layout params given to it get their height replaced by
 * StatusBarUtils.toolbarHeight(), and null params pass through unchanged.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import unnamed.StatusBarUtils

class PaddedToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.Toolbar(context, attrs) {

  init {
    val newPaddingTop = StatusBarUtils.statusBarHeight

    setPadding(paddingLeft, newPaddingTop, paddingRight, paddingBottom)
  }

  override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
    layoutParams?.height = StatusBarUtils.toolbarHeight()
    super.setLayoutParams(layoutParams)
  }
}
