/*
 * Carries a kill message across an Intent as a Parcelable, with the link URL and link text allowed
 * to be null.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui

import android.os.Parcelable
import dk.brarono.shapeplus.killswitch.common.entities.KillMessage
import kotlinx.parcelize.Parcelize

/**
 * The kill-switch library's KillMessage as the Parcelable extra of KillSwitchActivity.
 */
@Parcelize
data class KillSwitchData(
    val title: String,
    val message: String,
    val linkURL: String?,
    val linkText: String?
) : Parcelable {
    /**
     * Copies the four fields one by one, so the library's KillMessage never needs to be Parcelable
     * itself.
     */
    constructor(killMessage: KillMessage) :
        this(killMessage.title, killMessage.message, killMessage.linkURL, killMessage.linkText)
}
