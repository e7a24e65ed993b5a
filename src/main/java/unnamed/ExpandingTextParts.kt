/*
 * Helpers for the expanding caption and the article web view's height. HeightUpdate writes heights
 * into layout params, fed by AnimatorUpdateForwarder during an animation or run once for a
 * reported page height. The start and stop listeners swap the caption between full text and its
 * collapsed form, and after a collapse ExpandPromptAppender waits for the next layout to cut the
 * last line for the prompt.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ArticleContentWebView
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ExpandingTextView

/**
 * A short vibration, as a tap's feedback.
 */
fun performHapticFeedback(context: Context, durationMs: Long = 20L) {
    // When no Vibrator is returned nothing happens; the effect lasts durationMs at the device's
    // default strength.
    context.getSystemService(Vibrator::class.java)?.vibrate(
        VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE)
    )
}

/**
 * Sets a view's height to each animated value; posted with kind 2, it gives an article web view
 * the height its page reported (in CSS pixels) and tells the view's listener.
 */
class HeightUpdate(private val view: View? = null, private val height: String? = null, private val kind: Int = 0) : Runnable {
    operator fun invoke(view: View, height: Float) {
        // Reassigning layoutParams, not only editing them, makes the view lay out again; the float
        // is truncated to whole pixels.
        view.layoutParams = view.layoutParams.apply { this.height = height.toInt() }
    }

    override fun run() {
        val webView = view as? ArticleContentWebView ?: return
        if (kind != 2) return
        // Example: height "150" at density 2.0 gives 300 pixels; a height that is not a number
        // ends the run with no change and no listener call.
        val pixels = ((height?.toFloatOrNull() ?: return) * webView.resources.displayMetrics.density).toInt()
        invoke(webView, pixels.toFloat())
        webView.heightListener?.onHeightChanged(pixels)
    }
}

class AnimatorUpdateForwarder(private val update: HeightUpdate, private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        update(view, animation.animatedValue as Float)
    }
}

/**
 * When the text expands, its whole text shows from the start of the animation.
 */
class ExpansionStartListener(private val expanding: Boolean, private val binding: ExpandingTextBinding) :
    ViewAnimation.StartListener {
    override fun onStart() {
        val props = binding.props as? ExpandingTextView.Properties ?: return
        if (expanding) {
            // Lifting the line limit before the animation lets the full text take its whole height
            // while the view grows.
            binding.shortText.maxLines = Int.MAX_VALUE
            binding.shortText.text = props.text
        }
    }
}

/**
 * When the text has collapsed, it is cut to its collapsed lines again, with the expand prompt.
 */
class ExpansionStopListener(private val expanding: Boolean, private val binding: ExpandingTextBinding) :
    ViewAnimation.StopListener {
    override fun onStop() {
        val props = binding.props as? ExpandingTextView.Properties ?: return
        // Only a finished collapse with text acts; the collapsed limit is set before the text so
        // the next layout shows where the last allowed line ends.
        if (!expanding && props.text != null) {
            val shortText = binding.shortText
            shortText.maxLines = props.collapsedMaxLines
            shortText.text = props.text
            // The cut needs line ends, known only after layout, so it runs on the next layout and
            // then restores the visibility the view has now.
            ExpandPromptAppender(shortText, props.text, props.expandPromptText, shortText.visibility, props.expandPromptColor)
                .let { shortText.doOnNextLayout(it) }
        }
    }
}

/**
 * After the text's layout: when it is cut at its last line, that line ends with "… " and the
 * expand prompt in the prompt colour instead; then the view is shown again.
 */
class ExpandPromptAppender(
    private val view: TextView,
    private val text: String,
    private val prompt: String,
    private val visibility: Int,
    private val promptColor: Int
) : (View) -> Unit {
    override fun invoke(ignored: View) = onLayout(view)

    fun onLayout(view: TextView) {
        val layout = view.layout
        val lastLine = view.maxLines - 1
        // Acts only when a layout exists, the last allowed line is within it, and that line ends
        // before the text does, that is, the text was cut.
        if (layout != null && lastLine in 0 until layout.lineCount && layout.getLineEnd(lastLine) < text.length) {
            val suffix = "… $prompt"
            // Example: line end 120 with prompt "more" gives suffix "… more" of 6 chars, so 114
            // chars of text are kept, trimmed, then the suffix; the span colours the last 4.
            val end = (layout.getLineEnd(lastLine) - suffix.length).coerceIn(0, text.length)
            view.text = SpannableStringBuilder(text.substring(0, end).trimEnd()).append(suffix).apply {
                setSpan(ForegroundColorSpan(promptColor), length - prompt.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Visibility is restored even when no prompt was added.
        view.visibility = visibility
    }
}
