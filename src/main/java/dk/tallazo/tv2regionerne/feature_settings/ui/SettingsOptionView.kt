/*
 * A settings row that inflates its layout into a FrameLayout and configures it from XML
 * attributes: title, subtitle, an optional icon and a mode that chooses which trailing control is
 * shown. Colours come from two ColorPairs resolved for the current optionTheme. Setting
 * optionTheme repaints the background, texts, icon, switch tints, button text and arrow, and
 * setting active re-tints the icon and swaps the button text. User changes to the switch reach
 * onToggleChangeListener, while setInitialToggleValue changes the state without calling it.
 */
package dk.tallazo.tv2regionerne.feature_settings.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView
import dk.tallazo.tv2regionerne.feature_settings.R
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import androidx.core.graphics.ColorUtils.setAlphaComponent as withAlpha
import unnamed.AppLogger
import unnamed.ColorPair
import unnamed.DensityUtils.getColor
import unnamed.DensityUtils.getDrawable
import unnamed.DensityUtils.getString
import unnamed.SettingsOptionBinding
import unnamed.TextStyle2
import unnamed.ThemeColors
import unnamed.ThemedColorStateList
import unnamed.hide
import unnamed.layoutInflater
import unnamed.show

class SettingsOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    enum class Mode {
        /**
         * Shows a switch.
         */
        SWITCHER,

        /**
         * Shows an action button, see [setOnActionButtonClickListener].
         */
        BUTTON,

        /**
         * Shows only the arrow.
         */
        ARROW,

        /**
         * Shows no action control; used when no mode is set.
         */
        NONE
    }

    private val binding: SettingsOptionBinding

    private val subtitleStyle: TextStyle2

    private val primaryColors: ColorPair
    private val secondaryColors: ColorPair

    init {

        // Inflated with attachToRoot false and then added explicitly, so the binding is bound to
        // that inflated root.
        val rootView = context.layoutInflater.inflate(2131624978, this, false)
        addView(rootView)
        binding =
            SettingsOptionBinding.bind(
                rootView
            )

        // Attributes are read by their index in the styleable: 0 icon, 1 mode, 2 subtitle, 3
        // title.
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.SettingsOptionView
        )
        try {
            // Any error while reading attributes is logged and construction continues, and the
            // finally block always recycles the typed array.
            runCatching {

                typedArray.getString(3)
                    ?.also { title.text = it }

                typedArray.getString(2)
                    ?.also { subtitle.text = it }

                // Without an icon, the icon is hidden and the title's start margin is set to 0 so
                // the text moves to the start edge.
                typedArray.getDrawable(0)
                    ?.also { icon.setImageDrawable(it) }
                    ?: run {
                        icon.hide()
                        (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = 0
                        }.also { title.layoutParams = it }
                    }

                val chosenMode = Mode.NONE

                // The mode is stored as an ordinal: 2 gives ARROW, and a missing value (-1) falls
                // back to NONE. An out-of-range ordinal throws inside runCatching, is logged, and
                // leaves the controls as the layout inflated them.
                when (
                    typedArray.getInt(
                        1,
                        -1
                    )
                        .takeIf { it >= 0 }
                        ?.run { Mode.values()[this] } ?: chosenMode
                ) {
                    Mode.SWITCHER -> {

                        actionSwitch.show()
                        actionButton.hide()
                        actionArrow.hide()

                        // Attach the switch listener once construction has finished.
                        post { actionSwitch.setOnCheckedChangeListener(switchCheckedListener) }
                    }

                    Mode.BUTTON -> {
                        actionSwitch.hide()
                        actionButton.show()
                        actionArrow.hide()
                        // In BUTTON and ARROW modes, the subtitle is limited to one line and ends
                        // with an ellipsis when it is too long.
                        subtitle.apply {
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }

                    Mode.ARROW -> {
                        actionSwitch.hide()
                        actionButton.hide()
                        actionArrow.show()
                        subtitle.apply {
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }

                    Mode.NONE -> {
                        actionSwitch.hide()
                        actionButton.hide()
                    }
                }
            }.onFailure { AppLogger.logError(null, it) }
        } finally {
            typedArray.recycle()
        }

        // The second colour of the primary pair gets alpha 120 of 255, so it is partly
        // transparent.
        primaryColors = ColorPair(
            getColor(2131099783),
            withAlpha(getColor(2131099782), 120)
        )
        secondaryColors = ThemeColors.fallbackColor
        subtitleStyle = TextStyle2.create(
            getString(2131952035),
            null,
            getDrawable(2131231240),
            secondaryColors
        )
    }

    /**
     * Checked comes first, so in each tint list below the first colour applies when the switch is
     * checked.
     */
    private val stateSets: Array<IntArray> =
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

    var onToggleChangeListener: (Boolean) -> Unit = {}

    /**
     * The icon tint is also updated to match the new value, because the listener is detached while
     * the value is set.
     */
    fun setInitialToggleValue(checked: Boolean) {
        actionSwitch.apply {

            /**
             * Detach the listener while setting the value so that only user changes reach it.
             */
            setOnCheckedChangeListener(null)

            isChecked = checked

            updateIconTint(checked)

            setOnCheckedChangeListener(switchCheckedListener)
        }
    }

    private val icon
        get() = binding.icon

    private val title
        get() = binding.title

    private val subtitle: BaseTextView
        get() = binding.subtitle

    private val actionArrow
        get() = binding.actionArrow

    private val actionButton
        get() = binding.actionButton

    /**
     * Switcher mode
     */
    private val actionSwitch
        get() = binding.actionSwitch

    /**
     * When true, the button text is a string resource coloured by pickColor for the current theme,
     * with the span running from the builder's starting length (0) to its end. When false, the
     * text is the subtitle style resolved for the theme.
     */
    var active: Boolean = false
        set(value) {
            field = value
            updateIconTint(active = value)
            val transformedColor = ThemeColors.pickColor(optionTheme, ThemeColors.fallbackColor)
            when {
                value -> {
                    actionButton.apply {
                        setText(
                            SpannableStringBuilder().apply {
                                ForegroundColorSpan(
                                    transformedColor
                                ).also {
                                    length.let { start ->
                                        append(getString(2131952037))
                                        setSpan(
                                            it,
                                            start,
                                            length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            },
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
                else -> {
                    actionButton.setText(subtitleStyle.resolve(optionTheme), TextView.BufferType.SPANNABLE)
                }
            }
        }

    /**
     * Every setter step reads the new value, so one assignment restyles the whole row.
     */
    var optionTheme: Theme = Theme.DEFERRED

        set(value) {
            field = value
            background = ColorDrawable(ThemeColors.resolvedDefaultColor(value))
            BaseTextView.bindTextTheme(title, value, null)
            BaseTextView.bindTextTheme(subtitle, value, null)
            updateIconTint(active)

            // Switch tints are applied only when the switch is visible, which in practice means
            // SWITCHER mode.
            if (actionSwitch.isVisible) {
                actionSwitch.trackTintList = ThemeColors.pickStateList(value, switchTrackTintList)
                actionSwitch.thumbTintList = ThemeColors.pickStateList(value, switchThumbTintList)
            }
            actionButton.setText(subtitleStyle.resolve(value), TextView.BufferType.SPANNABLE)
            actionArrow.imageTintList = ColorStateList.valueOf(ThemeColors.pickColor(value, primaryColors))
        }

    /**
     * The list is built lazily on first use, after init has assigned the colour pairs. The first
     * list comes from the light colours and the second from the dark ones, and both use alpha 120:
     * secondary when checked, primary when unchecked.
     */
    private val switchTrackTintList by lazy {
        ThemedColorStateList(
            ColorStateList(
                stateSets,
                intArrayOf(
                    withAlpha(secondaryColors.light, 120),
                    withAlpha(primaryColors.light, 120)
                )
            ),
            ColorStateList(
                stateSets,
                intArrayOf(
                    withAlpha(secondaryColors.dark, 120),
                    withAlpha(primaryColors.dark, 120)
                )
            )
        )
    }

    /**
     * The thumb uses the same checked and unchecked colour choice without added transparency, and
     * the dark primary colour is forced to full alpha (255).
     */
    private val switchThumbTintList by lazy {
        ThemedColorStateList(
            ColorStateList(
                stateSets,
                intArrayOf(
                    secondaryColors.light,
                    primaryColors.light
                )
            ),
            ColorStateList(
                stateSets,
                intArrayOf(
                    secondaryColors.dark,
                    withAlpha(primaryColors.dark, 255)
                )
            )
        )
    }

    /**
     * An active row tints the icon with the secondary colours and an inactive row with the primary
     * colours, each resolved for the current theme.
     */
    private fun updateIconTint(active: Boolean) {
        icon.imageTintList = ColorStateList.valueOf(ThemeColors.pickColor(optionTheme,
            if (active) secondaryColors else primaryColors))
    }

    /**
     * Initialised after the init block has run, which is why init attaches it through post rather
     * than directly. It first notifies the callback and then re-tints the icon.
     */
    private val switchCheckedListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            onToggleChangeListener(isChecked)
            updateIconTint(isChecked)
        }
    }

    /**
     * Passing null removes the click listener from the action button.
     */
    fun setOnActionButtonClickListener(listener: View.OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The line under the option's title that shows its value (the subtitle).
         */
        @JvmStatic
        fun getLabelView(view: SettingsOptionView): TextView = view.subtitle
    }
}
