/*
 * Maps a carousel item between its JSON object and ModuleBodyEntity.Carousel.CarouselItem. Only
 * "title" is required: fromJson throws if it is missing or null, and the other six keys default to
 * null when absent. Nested logo, media and action objects are passed to adapters taken from Moshi
 * at construction, so that same Moshi instance must be able to adapt those types. toJson visits
 * all seven keys in a fixed order. Whether null values appear in the output depends on the
 * writer's serializeNulls setting.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModuleBodyEntity_Carousel_CarouselItemJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ModuleBodyEntity.Carousel.CarouselItem>() {
	/**
	 * The positions in this list drive the when branches in fromJson, from 0 for title up to 6 for
	 * seeMoreAction.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "titleLogo", "description",
			"media", "action", "playAction", "seeMoreAction")

	private val stringAdapter: JsonAdapter<String> =
    		moshi.adapter<String>(String::class.java, emptySet(), "title")

	private val nullableCarouselItemLogoAdapter:
			JsonAdapter<ModuleBodyEntity.Carousel.CarouselItemLogo?> =
    	    moshi.adapter<ModuleBodyEntity.Carousel.CarouselItemLogo?>(ModuleBodyEntity.Carousel.CarouselItemLogo::class.java,
    	        emptySet(), "titleLogo")

	private val nullableStringAdapter:
			JsonAdapter<String?> =
    	    moshi.adapter<String?>(String::class.java, emptySet(), "description")

	private val nullableMediaEntityAdapter:
			JsonAdapter<MediaEntity?> =
    	    moshi.adapter<MediaEntity?>(MediaEntity::class.java, emptySet(), "media")

	/**
	 * One adapter instance is reused for action, playAction and seeMoreAction, because all three
	 * have the ActionEntity type.
	 */
	private val nullableActionEntityAdapter:
			JsonAdapter<ActionEntity?> =
    	    moshi.adapter<ActionEntity?>(ActionEntity::class.java, emptySet(), "action")

	override fun fromJson(reader: JsonReader): ModuleBodyEntity.Carousel.CarouselItem {
		reader.beginObject()
		var title: String? = null
		var titleLogo: ModuleBodyEntity.Carousel.CarouselItemLogo? = null
		var description: String? = null
		var media: MediaEntity? = null
		var action: ActionEntity? = null
		var playAction: ActionEntity? = null
		var seeMoreAction: ActionEntity? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A literal null title throws at once. A missing title is handled after the loop.
				0 -> title = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("title", "title", reader)
				// Optional fields accept an explicit null and keep it. A repeated key replaces the
				// earlier value.
				1 -> titleLogo = nullableCarouselItemLogoAdapter.fromJson(reader)
				2 -> description = nullableStringAdapter.fromJson(reader)
				3 -> media = nullableMediaEntityAdapter.fromJson(reader)
				4 -> action = nullableActionEntityAdapter.fromJson(reader)
				5 -> playAction = nullableActionEntityAdapter.fromJson(reader)
				6 -> seeMoreAction = nullableActionEntityAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// title is the only constructor argument that cannot be null, so it is the only one
		// checked. For example, {"title":"X"} gives an item whose six other fields are null.
		return ModuleBodyEntity.Carousel.CarouselItem(
    	    title = title ?: throw Util.missingProperty("title", "title", reader),
    	    titleLogo = titleLogo,
    	    description = description,
    	    media = media,
    	    action = action,
    	    playAction = playAction,
    	    seeMoreAction = seeMoreAction
    	)
	}

	/**
	 * A null item throws instead of being written as JSON null, so nullable item slots need this
	 * adapter wrapped with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, CarouselItem: ModuleBodyEntity.Carousel.CarouselItem?) {
		if (CarouselItem == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, CarouselItem.title)
		writer.name("titleLogo")
		nullableCarouselItemLogoAdapter.toJson(writer, CarouselItem.titleLogo)
		writer.name("description")
		nullableStringAdapter.toJson(writer, CarouselItem.description)
		writer.name("media")
		nullableMediaEntityAdapter.toJson(writer, CarouselItem.media)
		writer.name("action")
		nullableActionEntityAdapter.toJson(writer, CarouselItem.action)
		writer.name("playAction")
		nullableActionEntityAdapter.toJson(writer, CarouselItem.playAction)
		writer.name("seeMoreAction")
		nullableActionEntityAdapter.toJson(writer, CarouselItem.seeMoreAction)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ModuleBodyEntity.Carousel.CarouselItem)"
}
