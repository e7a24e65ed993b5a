/*
 * A duration is either free text or the single live marker; both are Parcelable through
 * kotlinx.parcelize.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Duration : Parcelable {
    @Parcelize
    data class DurationText(val text: String) : Duration()

    @Parcelize
    object DurationLive : Duration()
}
