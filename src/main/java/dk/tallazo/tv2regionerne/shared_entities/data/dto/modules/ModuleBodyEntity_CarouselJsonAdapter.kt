/*
 * Reads and writes a ModuleBodyEntity.Carousel, which has an optional numeric scrollInterval and a
 * required list of carousel items. fromJson streams members into locals in any order, skips
 * unknown names and builds the Carousel after endObject. toJson writes both members in a fixed
 * order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Carousel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

class ModuleBodyEntity_CarouselJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Carousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scrollInterval", "items")

  /**
   * javaObjectType asks for the boxed Double adapter, which accepts JSON null. scrollInterval is
   * then null, just as it is when the member is absent.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "scrollInterval")

  /**
   * The parameterized type List<CarouselItem> makes Moshi supply a list adapter that reads each
   * element with the CarouselItem adapter.
   */
  private val listOfCarouselItemAdapter: JsonAdapter<List<ModuleBodyEntity.Carousel.CarouselItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleBodyEntity.Carousel.CarouselItem::class.java), emptySet(), "items")

  /**
   * Capacity 47 is 21 prefix characters, 25 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ModuleBodyEntity.Carousel").append(')')
  }

  override fun fromJson(reader: JsonReader): Carousel {
    var scrollInterval: Double? = null
    var items: List<ModuleBodyEntity.Carousel.CarouselItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> scrollInterval = nullableDoubleAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only a null or missing member fails.
        1 -> items = listOfCarouselItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Carousel(
        scrollInterval = scrollInterval,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Carousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scrollInterval")
    nullableDoubleAdapter.toJson(writer, value_.scrollInterval)
    writer.name("items")
    listOfCarouselItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
