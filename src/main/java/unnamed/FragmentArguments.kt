package unnamed

import androidx.fragment.app.Fragment

/**
 * A string argument of the fragment, empty when absent.
 */
fun Fragment.getStringArgument(key: String): String = arguments?.getString(key).orEmpty()
