/*
 * Shows a text cut to a set number of lines and, on each tap, animates the view's height between
 * that collapsed height and the full measured text height. Setting props resets the view to its
 * collapsed layout and fills the inflated binding. It also hands the short text to
 * ExpandPromptAppender for its next layout. A null value hides the view instead. Taps go to
 * toggleExpansion, which measures both heights once, cancels any running animation and starts a
 * 250 ms height and scale animation. The animation's start and stop listeners receive the tap's
 * direction and the binding.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.doOnNextLayout
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView
import unnamed.AnimatorUpdateForwarder
import unnamed.ExpandPromptAppender
import unnamed.ExpandingTextBinding
import unnamed.ExpansionStartListener
import unnamed.ExpansionStopListener
import unnamed.HeightUpdate
import unnamed.TextMeasurer
import unnamed.ViewAnimation
import unnamed.layoutInflater
import unnamed.performHapticFeedback

class ExpandingTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        private const val UNSET = 0
    }

    data class Properties(
            val text: String?,
            val collapsedMaxLines: Int = 3,
            val expandPromptText: String,
            @ColorInt
            val expandPromptColor: Int
    )

    var props: Properties? = null
        set(value) {
            // Properties is a data class, so a value equal in text, line count, prompt and color
            // is ignored, and a running animation is left alone.
            if (field == value) {
                return
            }

            field = value
            // New properties start collapsed at their own height: a running animation stops, and
            // the height that an earlier animation fixed is released.
            animatorSet?.stopListener = null
            // The stop listener is cleared before cancelling, so ExpansionStopListener for the old
            // state is not reached through this animation.
            animatorSet?.cancel()
            animatorSet = null
            scaleX = 1f
            scaleY = 1f
            layoutParams?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
            collapsedHeight = UNSET
            expandedHeight = UNSET
            // true means the next tap animates to expandedHeight; toggleExpansion flips it after
            // every tap.
            expanded = true

            if (value == null) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE

            binding.props = value
            binding.shortText.maxLines = value.collapsedMaxLines

            val shortText: BaseTextView = binding.shortText
            val text = value.text
            val promptText = value.expandPromptText
            val promptColor = value.expandPromptColor
            val originalVisibility = shortText.visibility
            shortText.text = text
            if (text != null) {
                // The short text is hidden while it lays out; ExpandPromptAppender receives the
                // text, prompt text, prompt color and the visibility recorded before hiding.
                shortText.visibility = View.INVISIBLE
                shortText.doOnNextLayout(ExpandPromptAppender(shortText, text, promptText, originalVisibility, promptColor))
            }

            // A null value returns before this line and keeps any earlier listener, but taps then
            // do nothing because toggleExpansion checks props first.
            setOnClickListener(clickListener)
        }

    /**
     * Inflated on first access and attached to this view; in practice the first non-null props
     * value triggers it.
     */
    private val binding by lazy {
        ExpandingTextBinding.inflate(context.layoutInflater, this, true)
    }

    private var collapsedHeight = UNSET
    private var expandedHeight = UNSET
    private var expanded = true

    /**
     * Kept so that a new tap or new props can cancel the animation that is still running.
     */
    private var animatorSet: ViewAnimation? = null

    private val clickListener = View.OnClickListener {
        toggleExpansion(context)
    }

    private fun toggleExpansion(context: Context) {
        val props = this.props
        if (props != null) {
            val binding = this.binding
            // Heights are measured on the first tap after the properties are set, from the size the
            // view has then; later changes to the width do not refresh them.
            if (collapsedHeight == UNSET) {
                collapsedHeight = this.height
                // The full height is measured with CAPTION_3 at the current width and paddings,
                // while collapsedHeight is just the height right now, which is collapsed only
                // because expanded is true on the first tap.
                expandedHeight = TextMeasurer.measureHeight(props.text, TextStyleType.CAPTION_3, this.width, 0,
                        this.paddingTop, this.paddingBottom, this.paddingLeft, this.paddingRight, 24)
            }

            val isExpanded = expanded

            // Example: on the first tap expanded is true, so the target is expandedHeight;
            // expanded then becomes false, so the second tap targets collapsedHeight.
            val height = if (isExpanded) expandedHeight else collapsedHeight

            val previous = animatorSet
            previous?.stopListener = null
            // A tap during an animation cancels it, and the new one starts from whatever height
            // was reached, since the start value is read from this.height.
            previous?.cancel()

            val builder = ViewAnimation.animate(this)
            val heights = floatArrayOf(this.height.toFloat(), height.toFloat())
            val heightUpdate = HeightUpdate()
            // Each view the builder animates gets its own ValueAnimator over the same from/to
            // pair, passing each frame's value through the shared HeightUpdate.
            for (view in builder.views) {
                val animator = ValueAnimator.ofFloat(*heights)
                animator.addUpdateListener(AnimatorUpdateForwarder(heightUpdate, view))
                builder.animators.add(animator)
            }
            // Keyframes 1.00, 1.02, 1.00 swell the view by 2% partway through and end at normal
            // size.
            builder.property("scaleX", 1.00f, 1.02f, 1.00f)
            builder.property("scaleY", 1.00f, 1.02f, 1.00f)
            val animation = builder.animation
            animation.duration = 250L
            animation.startListener = ExpansionStartListener(isExpanded, binding)
            animation.stopListener = ExpansionStopListener(isExpanded, binding)
            animatorSet = builder.start()

            // The flip happens after the listeners were built from isExpanded, so they carry this
            // tap's direction, not the next one.
            performHapticFeedback(context)
            expanded = !expanded
        }
    }
}
