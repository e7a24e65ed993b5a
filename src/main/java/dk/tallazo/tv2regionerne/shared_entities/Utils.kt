/*
 * Uppercases strings using Danish locale rules instead of the device default.
 */
package dk.tallazo.tv2regionerne.shared_entities

import java.util.Locale

val danishLocale: Locale = Locale.forLanguageTag("da")

fun String.toUpperCaseDA(): String = this.uppercase(danishLocale)
