package unnamed

import androidx.fragment.app.FragmentContainerView

/**
 * The player page's layout (player_page): the container its player fragments are shown in.
 */
class PlayerPageBinding(val root: FragmentContainerView)
