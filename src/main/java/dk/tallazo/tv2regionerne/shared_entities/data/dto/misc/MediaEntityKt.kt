/*
 * Always returns a non-null Media, using an empty-URL image for null or Unknown input.
 */
@file:JvmName("MediaEntityKt")

package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media

fun MediaEntity?.unwrapOrPlaceholder(): Media {
    return this?.unwrap() ?: Media.Image("", null)
}
