/*
 * Reads and writes NotificationSettingsEntity, where both flags are optional. Unlike the other
 * settings adapters, fromJson never throws for a missing or null key. Each local simply stays null
 * and is passed through to the entity.
 */
package dk.tallazo.tv2regionerne.feature_settings.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [NotificationSettingsEntity].
 */
 class NotificationSettingsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("breakingNews", "newPlayContent")

  /**
   * The boxed Boolean type lets this adapter return and accept null for both flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(),
      "breakingNews")

  override fun fromJson(reader: JsonReader): NotificationSettingsEntity {
    var breakingNews: Boolean? = null
    var newPlayContent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {} produces an entity with both fields null.
        0 -> breakingNews = booleanAdapter.fromJson(reader)
        1 -> newPlayContent = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Values are passed straight through as read, and mapping null to false happens later in
    // toNotificationSettings.
    reader.endObject()
    return NotificationSettingsEntity(
        breakingNews = breakingNews,
        newPlayContent = newPlayContent
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationSettingsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breakingNews")
    booleanAdapter.toJson(writer, value_.breakingNews)
    writer.name("newPlayContent")
    booleanAdapter.toJson(writer, value_.newPlayContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NotificationSettingsEntity").append(')') }
}
