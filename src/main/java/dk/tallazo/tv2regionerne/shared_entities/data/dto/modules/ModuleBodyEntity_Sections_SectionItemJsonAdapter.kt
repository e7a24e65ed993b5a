/*
 * Converts a SectionItem to and from a JSON object with the keys title, imageUrl, backgroundColor,
 * textColor and action. title, backgroundColor and textColor are required and are checked in two
 * stages. An explicit JSON null fails as soon as it is read, and a key that never appears fails
 * only after the whole object has been consumed. imageUrl and action may be absent or null. toJson
 * writes all five keys in declaration order.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ColorEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Sections
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.ModuleBodyEntity.Sections.SectionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleBodyEntity_Sections_SectionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionItem>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "imageUrl", "backgroundColor", "textColor", "action")

  /**
   * This adapter is typed as non-null, but it can still return null for a JSON null. That is why
   * each required read below is followed by a null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * This adapter is reused for textColor, because both colours have the same type and no
   * qualifiers.
   */
  private val colorEntityAdapter: JsonAdapter<ColorEntity> =
      moshi.adapter(ColorEntity::class.java, emptySet(), "backgroundColor")

  private val nullableActionEntityAdapter: JsonAdapter<ActionEntity?> =
      moshi.adapter(ActionEntity::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): SectionItem {
    var title: String? = null
    var imageUrl: String? = null
    var backgroundColor: ColorEntity? = null
    var textColor: ColorEntity? = null
    var action: ActionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          title = stringAdapter.fromJson(reader)
          // For example, {"title":null} fails here with Util.unexpectedNull, which names the
          // property and the reader's path. It does not fall through to the missing-property
          // check.
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
      }
      1 -> imageUrl = nullableStringAdapter.fromJson(reader)
      2 -> {
          backgroundColor = colorEntityAdapter.fromJson(reader)
          if (backgroundColor == null) {
              throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
          }
      }
      // Like backgroundColor, textColor rejects an explicit JSON null straight away.
      3 -> {
        textColor = colorEntityAdapter.fromJson(reader)
        if (textColor == null) {
           throw Util.unexpectedNull("textColor", "textColor", reader)
        }
      }
      4 -> action = nullableActionEntityAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    // An absent key can only be detected once the object has closed, so the required-property
    // checks run after endObject.
    reader.endObject()
    // For example, {"title":"News","backgroundColor":{…}} with no textColor reaches this point
    // with textColor still null. Util.missingProperty then names textColor.
    return SectionItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl,
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor",
            reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, item: SectionItem?) {
    // Null items are refused; wrap the adapter with nullSafe() to accept them.
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, item.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, item.imageUrl)
    writer.name("backgroundColor")
    colorEntityAdapter.toJson(writer, item.backgroundColor)
    writer.name("textColor")
    colorEntityAdapter.toJson(writer, item.textColor)
    writer.name("action")
    nullableActionEntityAdapter.toJson(writer, item.action)
    writer.endObject()
  }

  /**
   * 81 is only the builder's initial capacity. The result names the nested path
   * ModuleBodyEntity.Sections.SectionItem.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("${ModuleBodyEntity::class.java.simpleName}.${Sections::class.java.simpleName}.${SectionItem::class.java.simpleName}").append(')')
    }
}
