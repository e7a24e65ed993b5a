/*
 * A rounded search field inflated into a FrameLayout, with an input EditText and an icon reached
 * through the binding. Colors come in light/dark pairs, and setBarTheme picks from them for the
 * background tint, hint, text and icon; the constructor applies the current theme once. A gesture
 * detector sees taps during touch interception and reports them to tapListener. Keyboard search
 * actions are reported through setOnSearchRequested.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GestureDetectorCompat
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import kotlin.math.roundToInt
import org.koin.core.context.GlobalContext
import unnamed.ColorPair
import unnamed.SearchBarBinding
import unnamed.TextStyleProvider
import unnamed.ThemeColors
import unnamed.dpToPx
import unnamed.layoutInflater
import unnamed.resolveColor
import unnamed.setIconColor
import unnamed.setThemedIconColor
import unnamed.setThemedTextColor

class SearchBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: SearchBarBinding

    init {
        // The layout is inflated into this view before bind, since bind looks up the children
        // below this view.
        context.layoutInflater.inflate(2131624970, this)

        binding = SearchBarBinding.bind(this)
    }

    /**
     * The light slot holds the darker gray (0x27) and the dark slot the lighter gray (0xD8).
     */
    private var backgroundColors: ColorPair =
            ColorPair(
                    light = Color.rgb(0x27, 0x27, 0x27),
                    dark = Color.rgb(0xD8, 0xD8, 0xD8)
            )
    private var iconColors: ColorPair =
            ColorPair(
                    light = resolveColor(2131100402),
                    dark = resolveColor(2131100390)
            )
    private var hintColors: ColorPair =
            ColorPair(
                    light = resolveColor(2131100401),
                    dark = resolveColor(2131100389)
            )
    private var textColors: ColorPair =
            ColorPair(
                    light = resolveColor(2131100399),
                    dark = resolveColor(2131100387)
            )

    var tapListener : View.OnClickListener? = null

    private val tapListener_ : GestureDetectorCompat =
            GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returns false, and onInterceptTouchEvent ignores the detector's result anyway,
                // so reporting a tap consumes nothing.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    tapListener?.onClick(this@SearchBar)
                    return false
                }
            })

    init {
        val drawable = PaintDrawable()
        drawable.setCornerRadius(dpToPx(4f))
        // 38.25 rounds to 38 of 255, about 15% opacity, so the tinted background shows only
        // faintly.
        drawable.alpha = 38.25.roundToInt()
        background = drawable

        with(binding) {
            with(inputView) {
                // The CTA_SECONDARY style is fetched from the Koin container and must have a text
                // size and line spacing, or the !! calls throw during construction.
                val style = GlobalContext.get().get<TextStyleProvider>().getTextStyle(TextStyleType.CTA_SECONDARY)!!
                typeface = style.typeface
                textSize = style.textSize!!
                setLineSpacing(style.lineSpacingExtra!!.toFloat(), 1f)
                includeFontPadding = false
            }
        }

        // Runs after the background is assigned, since setBarTheme tints the current background.
        setBarTheme(ThemeColors.currentTheme())
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every event passes through the detector before the normal interception decision, so
        // children still get their touches and a confirmed single tap is reported whichever child
        // it lands on.
        tapListener_.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)

    }

    fun setBarTheme(theme: Theme) {

        val backgroundColor = ThemeColors.pickColor(theme, backgroundColors)

        // Above API 21 the background is tinted directly, otherwise through a wrapped drawable
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            background.setTint(backgroundColor)
        } else {
            val tintedDrawable = DrawableCompat.wrap(background)
            DrawableCompat.setTint(tintedDrawable, backgroundColor)

            background = tintedDrawable
            background.invalidateSelf()
        }

        with(binding) {
            val hintColor = ThemeColors.pickColor(theme, hintColors)

            with(inputView) {
                setHintTextColor(hintColor)
            }
            with(icon) {
                setIconColor(hintColor)
            }

            inputView.setThemedTextColor(theme, textColors)
            icon.setThemedIconColor(theme, iconColors)
        }
    }

    val inputView: EditText
        get() = binding.inputView

    override fun setEnabled(enabled: Boolean) {
        // Only the input field's enabled flag changes; the bar's own enabled state is left as it
        // is.
        binding.inputView.isEnabled = enabled
    }

    /**
     * Will invoke [listener] when the user requests a search update.
     */
    fun setOnSearchRequested(listener: (String) -> Unit) {
        // Every editor action returns true, so each counts as handled; the listener gets the
        // current text only for the search action.
        binding.inputView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener(binding.inputView.text.toString())
            }
            true
        })
    }

    val text: CharSequence
        get() = binding.inputView.text

    fun setText(text: String) {
        binding.inputView.setText(text)
    }
}
