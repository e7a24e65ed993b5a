/*
 * Inflates the info sheet and colours its background and text for the theme from the arguments. It
 * then fills the three text views from the string arguments, hiding each one whose text is absent.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * The info bottom sheet of Action.Info: the title, subtitle and description given as arguments, in
 * the theme given as argument (the router passes the current one, the player passes DARK).
 */
class InfoFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<InfoDialogBottomSheetLayoutBinding>(
            inflater, R.layout.info_dialog_bottom_sheet_layout, container, false
        ).root
        // A missing or non-Theme "theme" argument falls back to the current theme.
        val theme = arguments?.getSerializable("theme") as? Theme ?: ThemeColors.currentTheme()
        root.setBackgroundResource(ThemeColors.resolveColorRes(theme))
        // One of black or white, chosen by pickColor for the same theme as the background.
        val textColor = ThemeColors.pickColor(theme, ColorPair(Color.BLACK, Color.WHITE))
        // Each pair links a view id to its argument key. An absent key reads as null, so that view
        // is hidden.
        listOf(
            R.id.info_title to "title",
            R.id.info_subtitle to "subtitle",
            R.id.info_description to "description"
        ).forEach { (id, key) ->
            val text = arguments?.getString(key)
            root.findViewById<TextView>(id).apply {
                this.text = text
                setTextColor(textColor)
                // A missing part leaves no empty line.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        return root
    }
}
