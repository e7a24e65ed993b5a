@file:JvmName("Preconditions2")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter position of the first visible row, or -1 without a linear layout manager.
 */
fun RecyclerView.firstVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

/**
 * The adapter position of the last visible row, or -1 without a linear layout manager.
 */
fun RecyclerView.lastVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
