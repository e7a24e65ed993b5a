/*
 * Converts ArticleDto to and from a JSON object with Moshi. The constructor looks up one delegate
 * adapter per distinct property type. fromJson walks the object's keys once, matches each against
 * options by index, keeps the values in locals, and builds ArticleDto after the closing brace. A
 * required property fails in one of two ways: a JSON null throws as soon as it is read, and an
 * absent key throws only after the whole object is consumed. toJson writes the same keys back in a
 * fixed order through the same delegates.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.TagEntity
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this order; inserting a name shifts every later index.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("id", "shareUrl", "media", "tags", "trumpet", "headline",
      "summary", "partnership", "authors", "publishedAt", "contents")

  /**
   * Also used for headline, because the type is the same; the non-null rule comes from the throws
   * in fromJson, not from this adapter.
   */
  val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by shareUrl, trumpet and summary, which are all nullable strings.
   */
  val shareUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareUrl")

  val mediaAdapter: JsonAdapter<List<MediaEntity>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, MediaEntity::class.java), emptySet(), "media")

  val tagsAdapter: JsonAdapter<List<TagEntity>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, TagEntity::class.java), emptySet(), "tags")

  val partnershipAdapter: JsonAdapter<PartnershipDto?> = moshi.adapter(PartnershipDto::class.java,
      emptySet(), "partnership")

  val authorsAdapter: JsonAdapter<List<AuthorDto>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, AuthorDto::class.java), emptySet(), "authors")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or this
   * lookup fails while the adapter is being constructed.
   */
  val publishedAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "publishedAt")

  val contentsAdapter: JsonAdapter<List<ArticleContentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleContentDto::class.java),
      emptySet(), "contents")

  override fun fromJson(reader: JsonReader): ArticleDto? {
    reader.beginObject()
    var id: String? = null
    var shareUrl: String? = null
    var media: List<MediaEntity>? = null
    var tags: List<TagEntity>? = null
    var trumpet: String? = null
    var headline: String? = null
    var summary: String? = null
    var partnership: PartnershipDto? = null
    var authors: List<AuthorDto>? = null
    var publishedAt: Date? = null
    var contents: List<ArticleContentDto>? = null
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id": null} makes selectName return 0 and the read value null, so a
        // JsonDataException carrying the reader's path is thrown right here.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // Optional fields end up null both for an explicit JSON null and for an absent key;
        // afterwards the two cases cannot be told apart.
        1 -> shareUrl = shareUrlAdapter.fromJson(reader)
        2 -> media = mediaAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media", reader)
        3 -> tags = tagsAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags", reader)
        4 -> trumpet = shareUrlAdapter.fromJson(reader)
        5 -> headline = idAdapter.fromJson(reader) ?: throw unexpectedNull("headline", "headline",
            reader)

        6 -> summary = shareUrlAdapter.fromJson(reader)
        7 -> partnership = partnershipAdapter.fromJson(reader)
        8 -> authors = authorsAdapter.fromJson(reader) ?: throw unexpectedNull("authors", "authors",
            reader)

        9 -> publishedAt = publishedAtAdapter.fromJson(reader) ?: throw unexpectedNull("publishedAt",
            "publishedAt", reader)

        10 -> contents = contentsAdapter.fromJson(reader) ?: throw unexpectedNull("contents",
            "contents", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending; skipValue consumes it, including any nested
          // object or array, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // The whole object, including its closing brace, is consumed before any required-key check
    // runs. For example, with no "contents" key, missingProperty throws only at this point.
    reader.endObject()
    return ArticleDto(
        id = id ?: throw missingProperty("id", "id", reader),
        shareUrl = shareUrl,
        media = media ?: throw missingProperty("media", "media", reader),
        tags = tags ?: throw missingProperty("tags", "tags", reader),
        trumpet = trumpet,
        headline = headline ?: throw missingProperty("headline", "headline", reader),
        summary = summary,
        partnership = partnership,
        authors = authors ?: throw missingProperty("authors", "authors", reader),
        publishedAt = publishedAt ?: throw missingProperty("publishedAt", "publishedAt", reader),
        contents = contents ?: throw missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, the nullable ones included; whether a null value shows up in the
    // output depends on the writer's serializeNulls setting, which by default drops the name along
    // with the null.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("shareUrl")
    shareUrlAdapter.toJson(writer, value_.shareUrl)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("trumpet")
    shareUrlAdapter.toJson(writer, value_.trumpet)
    writer.name("headline")
    idAdapter.toJson(writer, value_.headline)
    writer.name("summary")
    shareUrlAdapter.toJson(writer, value_.summary)
    writer.name("partnership")
    partnershipAdapter.toJson(writer, value_.partnership)
    writer.name("authors")
    authorsAdapter.toJson(writer, value_.authors)
    writer.name("publishedAt")
    publishedAtAdapter.toJson(writer, value_.publishedAt)
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ArticleDto)"
}
