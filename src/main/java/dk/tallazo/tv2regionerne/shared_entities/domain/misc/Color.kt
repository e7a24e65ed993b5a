/*
 * Pairs a light and a dark color value, both kept as strings.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Color(
	val light: String,
	val dark: String
)
