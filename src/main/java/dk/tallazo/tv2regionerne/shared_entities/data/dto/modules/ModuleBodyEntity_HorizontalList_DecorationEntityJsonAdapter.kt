/*
 * Maps a horizontal-list decoration between JSON and
 * ModuleBodyEntity.HorizontalList.DecorationEntity. No key is required, so an empty object gives a
 * decoration whose five fields are all null. The four string fields share one nullable string
 * adapter. The button is read through a ButtonEntity adapter taken from Moshi. toJson writes the
 * five names in the same order that options lists them.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ButtonEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModuleBodyEntity_HorizontalList_DecorationEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ModuleBodyEntity.HorizontalList.DecorationEntity>() {
	/**
	 * The positions 0 to 4 here must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
			"backgroundImageUrl", "backgroundColor", "button")

	/**
	 * This adapter serves title, subtitle, backgroundImageUrl and backgroundColor. The field name
	 * passed to Moshi does not limit which fields may use it.
	 */
	private val nullableStringAdapter:
			JsonAdapter<String?> =
    	    moshi.adapter<String?>(String::class.java, emptySet(), "title")

	private val nullableButtonEntityAdapter:
			JsonAdapter<ButtonEntity?> =
    	    moshi.adapter<ButtonEntity?>(ButtonEntity::class.java, emptySet(), "button")

	/**
	 * No missing-property check follows the loop, because every constructor argument accepts null.
	 * A JSON null and an absent key both end up as null.
	 */
	override fun fromJson(reader: JsonReader): ModuleBodyEntity.HorizontalList.DecorationEntity {
		reader.beginObject()
		var title: String? = null
		var subtitle: String? = null
		var backgroundImageUrl: String? = null
		var backgroundColor: String? = null
		var button: ButtonEntity? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> title = nullableStringAdapter.fromJson(reader)
				1 -> subtitle = nullableStringAdapter.fromJson(reader)
				2 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
				3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
				4 -> button = nullableButtonEntityAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ModuleBodyEntity.HorizontalList.DecorationEntity(
    	    title = title,
    	    subtitle = subtitle,
    	    backgroundImageUrl = backgroundImageUrl,
    	    backgroundColor = backgroundColor,
    	    button = button
    	)
	}

	/**
	 * A null decoration throws. A non-null decoration with null fields is written key by key,
	 * subject to the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter,
			DecorationEntity: ModuleBodyEntity.HorizontalList.DecorationEntity?) {
		if (DecorationEntity == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		nullableStringAdapter.toJson(writer, DecorationEntity.title)
		writer.name("subtitle")
		nullableStringAdapter.toJson(writer, DecorationEntity.subtitle)
		writer.name("backgroundImageUrl")
		nullableStringAdapter.toJson(writer, DecorationEntity.backgroundImageUrl)
		writer.name("backgroundColor")
		nullableStringAdapter.toJson(writer, DecorationEntity.backgroundColor)
		writer.name("button")
		nullableButtonEntityAdapter.toJson(writer, DecorationEntity.button)
		writer.endObject()
	}

	override fun toString(): String =
			"GeneratedJsonAdapter(ModuleBodyEntity.HorizontalList.DecorationEntity)"
}
