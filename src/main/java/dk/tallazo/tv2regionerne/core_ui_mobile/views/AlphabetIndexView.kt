/*
 * Draws a vertical strip of letters, '#' followed by the letters from the alphabet string array.
 * Touching a letter scrolls the attached recyclerView to that letter's row. The owner must set
 * recyclerView and call computeLetterPositions with the letter and adapter position of each row.
 * onTouchEvent then looks letters up in the resulting map and calls scrollToPosition. onLayout
 * spreads the letter views over the available height, capping the gap between them.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.core_ui_mobile.R
import unnamed.DensityUtils
import unnamed.ThemeColors
import unnamed.getFirstVisibleItemPosition
import unnamed.haptic

class AlphabetIndexView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Only the first character of each string array entry is kept.
     */
    private val alphabet: List<Char> by lazy { context.resources.getStringArray(R.array.alphabet).map { it.first() } }
    /**
     * Maps every alphabet letter to a scroll target. It stays empty until computeLetterPositions
     * runs, so touches before then scroll to position 0.
     */
    private var letterPositions: Map<Char, Int> = emptyMap()
    /**
     * Holds the letter under the finger so that moving within one letter does not scroll again. It
     * is cleared when the touch leaves every letter.
     */
    private var lastLetter: Char? = null
    var recyclerView: RecyclerView? = null
    private var lastHeight = 0

    init {
        isFocusableInTouchMode = true
        isClickable = true
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val letters = (listOf('#') + alphabet)
        letters.forEach { letter ->
            TextView(context).apply {
                text = letter.toString()
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                setTextColor(ThemeColors.darkNeutralColor())
                setGravity(Gravity.CENTER)
            }.also {
                addView(it)
            }
        }
    }

    class LetterEntry(val letter: Char, val position: Int)

    fun computeLetterPositions(list: List<LetterEntry>?) {
        /**
         * Every letter starts at -1, meaning it has no target yet.
         */
        val positions = alphabet.associateWith { -1 }.toMutableMap()

        /**
         * A local grouping of the rows by letter, which shadows the field; the field is only
         * assigned at the end. A null list leaves every letter to the fallback below, so every
         * letter maps to 0.
         */
        val letterPositions = list?.groupBy { it.letter }

        letterPositions?.entries?.forEach { (letter, entries) ->
            if (letter in alphabet) {
                // A letter's target is the smallest position among its entries, so the order of
                // the incoming list does not matter.
                entries.minOfOrNull { it.position }?.let { position ->
                    positions[letter] = position
                }
            }
        }

        // Letters without entries point to the last entry of the nearest preceding letter, or to the top
        alphabet.forEachIndexed forEach@{ index, letter ->
            if (positions[letter] != -1) return@forEach
            // Walks backwards from the previous letter and takes the largest position of the
            // nearest letter that has rows. Example with alphabet A, B, C and rows A@0, A@3, C@7:
            // A gets 0 and C gets 7. B has no rows, so it looks back to A and gets 3.
            var copy = index
            var found = false
            while (--copy > -1) {
                val foundPosition = letterPositions?.get(alphabet[copy])?.maxOfOrNull { it.position } ?: -1
                if (foundPosition == -1) {
                    // keep iterating
                    continue
                }
                positions[letter] = foundPosition
                found = true
                break
            }
            if (!found) {
                positions[letter] = 0
            }
        }
        this.letterPositions = positions
    }

    fun scrollToPosition(position: Int) {
        // Stopping any running fling first keeps it from carrying the list past the jump target.
        recyclerView?.stopScroll()
        // With a LinearLayoutManager, the target row is pinned to the top edge at offset 0. Any
        // other layout manager only brings the row into view. A null recyclerView or layout
        // manager matches no branch, so nothing happens.
        when (val lm = recyclerView?.layoutManager) {
            is LinearLayoutManager ->
                lm.scrollToPositionWithOffset(position, 0)
            is GridLayoutManager ->
                lm.scrollToPositionWithOffset(position, 0)
            is RecyclerView.LayoutManager ->
                lm.scrollToPosition(position)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val height = b - t
        // Spacing is recomputed only when the height changes. setPadding below requests another
        // layout pass, which would otherwise repeat this work every time.
        if (lastHeight != height) {
            lastHeight = height
            val childHeight = 0.until(childCount).sumOf { i -> getChildAt(i).height }
            // Free space is split evenly over the gaps between letters using integer division.
            // Example: a height of 500 with 27 letters of 15 px each leaves 95 px. That gives 95 /
            // 26 = 3 px per gap, which is then capped at 4 dp.
            var spacing = (height - childHeight) / (childCount - 1)
            val maxSpacing = DensityUtils.dpToPx(4)
            if (spacing > maxSpacing) {
                spacing = maxSpacing
            }
            // The gap goes into the top padding of every letter except the first, so the first
            // letter sits flush with the top.
            children.drop(1).forEach {
                it.setPadding(it.paddingLeft, spacing, it.paddingRight, it.paddingBottom)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Up and cancel end handling without scrolling. lastLetter is kept, so a later press on
        // the same letter takes the ACTION_DOWN branch below.
        if (event.actionMasked in setOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            return false
        }
        val y = event.y.toInt()
        // Hit-tests by vertical position only, using each child's top and bottom edges; the x
        // coordinate is ignored.
        val childView = children.find { v ->
            v.top <= y && y < v.bottom
        } as? TextView
        if (childView != null) {
            val letter = childView.text.first()
            val position = letterPositions[letter] ?: 0
            // Reaching a new letter always triggers the haptic call and scrolls. Moving within the
            // same letter does nothing.
            if (lastLetter == null || letter != lastLetter) {
                lastLetter = letter
                context.haptic(10L, 4)
                scrollToPosition(position)
            } else if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                context.haptic(10L, 4)
                if (recyclerView?.getFirstVisibleItemPosition() != position) {
                    scrollToPosition(position)
                }
            }
        } else {
            // The finger is in a gap or outside the strip. Forgetting the letter means the next
            // letter reached will scroll, even if it is the same letter as before.
            lastLetter = null
        }
        // Consuming down and move events keeps this view receiving the rest of the gesture.
        return true
    }
}
