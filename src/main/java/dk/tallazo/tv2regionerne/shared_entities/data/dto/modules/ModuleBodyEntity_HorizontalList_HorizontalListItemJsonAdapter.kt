/*
 * Maps a horizontal-list item between JSON and ModuleBodyEntity.HorizontalList.HorizontalListItem.
 * fromJson walks the object key by key. It sends each of the ten known names, by its position in
 * options, to the matching adapter and skips unknown names. Only "title" is required; the other
 * nine may be absent or null. The adapters for nested media, duration, actions and the
 * characteristics list come from the Moshi instance passed in, so that instance must be able to
 * adapt those types. toJson follows the same order as the read and writes all ten names in a fixed
 * sequence.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ModuleBodyEntity_HorizontalList_HorizontalListItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ModuleBodyEntity.HorizontalList.HorizontalListItem>() {
	/**
	 * Order matters here. Positions 0 to 9 must match the when branches in fromJson, so inserting
	 * a name shifts every later case.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "media",
			"characteristics", "duration", "action", "infoAction", "progress", "titlePlacement",
			"subtitlePlacement")

	private val stringAdapter: JsonAdapter<String> =
    		moshi.adapter<String>(String::class.java, emptySet(), "title")

	private val nullableStringAdapter:
			JsonAdapter<String?> =
    	    moshi.adapter<String?>(String::class.java, emptySet(), "subtitle")

	private val nullableMediaEntityAdapter:
			JsonAdapter<MediaEntity?> =
    	    moshi.adapter<MediaEntity?>(MediaEntity::class.java, emptySet(), "media")

	/**
	 * The parameterized List<String> type lets Moshi pick a collection adapter that reads each
	 * element as a string. The whole list may be null or absent.
	 */
	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    	    moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
    	        String::class.java),
    	        emptySet(), "characteristics")

	private val nullableDurationEntityAdapter:
			JsonAdapter<DurationEntity?> =
    	    moshi.adapter<DurationEntity?>(DurationEntity::class.java, emptySet(), "duration")

	private val nullableActionEntityAdapter:
			JsonAdapter<ActionEntity?> =
    	    moshi.adapter<ActionEntity?>(ActionEntity::class.java, emptySet(), "action")

	/**
	 * The boxed Float class is requested so that Moshi returns an adapter that tolerates null, and
	 * a JSON null progress becomes null instead of an error.
	 */
	private val nullableFloatAdapter:
			JsonAdapter<Float?> =
    	    moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "progress")

	override fun fromJson(reader: JsonReader): ModuleBodyEntity.HorizontalList.HorizontalListItem {
		reader.beginObject()
		var title: String? = null
		var subtitle: String? = null
		var media: MediaEntity? = null
		var characteristics: List<String>? = null
		var duration: DurationEntity? = null
		var action: ActionEntity? = null
		var infoAction: ActionEntity? = null
		var progress: Float? = null
		var titlePlacement: String? = null
		var subtitlePlacement: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// title is checked twice: here for an explicit null and after the loop for
				// absence. For example, {"title":null} throws here, and {} throws after endObject.
				0 -> title = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("title", "title", reader)
				1 -> subtitle = nullableStringAdapter.fromJson(reader)
				2 -> media = nullableMediaEntityAdapter.fromJson(reader)
				3 -> characteristics = nullableListOfStringAdapter.fromJson(reader)
				4 -> duration = nullableDurationEntityAdapter.fromJson(reader)
				5 -> action = nullableActionEntityAdapter.fromJson(reader)
				6 -> infoAction = nullableActionEntityAdapter.fromJson(reader)
				// progress keeps whatever number the JSON holds. No range, such as 0 to 1, is
				// enforced here.
				7 -> progress = nullableFloatAdapter.fromJson(reader)
				// Placement names stay raw strings and are not converted to a Placement value in
				// this adapter.
				8 -> titlePlacement = nullableStringAdapter.fromJson(reader)
				9 -> subtitlePlacement = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The nine optional values pass through unchanged, so {"title":"A"} becomes an item whose
		// other nine fields are null.
		return ModuleBodyEntity.HorizontalList.HorizontalListItem(
    	    title = title ?: throw Util.missingProperty("title", "title", reader),
    	    subtitle = subtitle,
    	    media = media,
    	    characteristics = characteristics,
    	    duration = duration,
    	    action = action,
    	    infoAction = infoAction,
    	    progress = progress,
    	    titlePlacement = titlePlacement,
    	    subtitlePlacement = subtitlePlacement
    	)
	}

	override
			/**
			 * A null item is refused with an exception instead of being written as JSON null. Wrap
			 * the adapter with nullSafe() to allow a null item.
			 */
			fun toJson(writer: JsonWriter, HorizontalListItem: ModuleBodyEntity.HorizontalList.HorizontalListItem?) {
		if (HorizontalListItem == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, HorizontalListItem.title)
		writer.name("subtitle")
		nullableStringAdapter.toJson(writer, HorizontalListItem.subtitle)
		writer.name("media")
		nullableMediaEntityAdapter.toJson(writer, HorizontalListItem.media)
		writer.name("characteristics")
		nullableListOfStringAdapter.toJson(writer, HorizontalListItem.characteristics)
		writer.name("duration")
		nullableDurationEntityAdapter.toJson(writer, HorizontalListItem.duration)
		writer.name("action")
		nullableActionEntityAdapter.toJson(writer, HorizontalListItem.action)
		writer.name("infoAction")
		nullableActionEntityAdapter.toJson(writer, HorizontalListItem.infoAction)
		writer.name("progress")
		nullableFloatAdapter.toJson(writer, HorizontalListItem.progress)
		writer.name("titlePlacement")
		nullableStringAdapter.toJson(writer, HorizontalListItem.titlePlacement)
		writer.name("subtitlePlacement")
		nullableStringAdapter.toJson(writer, HorizontalListItem.subtitlePlacement)
		writer.endObject()
	}

	override fun toString(): String =
			"GeneratedJsonAdapter(ModuleBodyEntity.HorizontalList.HorizontalListItem)"
}
