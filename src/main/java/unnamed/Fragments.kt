/*
 * Fragment helpers: one swaps the fragment shown in the content container, the other creates a
 * fragment of a given type with its arguments bundled.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.tallazo.tv2regionerne.R

/**
 * Shows the fragment in the container (id content) in place of what it holds.
 */
fun FragmentManager.commitTransaction(fragment: Fragment) {
    // commit() is asynchronous and throws if called after the host has saved its state.
    beginTransaction().replace(R.id.content, fragment).commit()
}

/**
 * A new fragment of type T with the given pairs as its arguments.
 */
inline fun <reified T : Fragment> fragmentInstance(vararg arguments: Pair<String, Any?>): T =
    T::class.java.newInstance().apply { this.arguments = bundleOf(*arguments) }
