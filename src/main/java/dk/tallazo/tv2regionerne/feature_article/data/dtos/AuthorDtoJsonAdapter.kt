/*
 * Converts AuthorDto to and from JSON with Moshi; name is the only required key, and imageUrl and
 * title share one nullable string adapter.
 */
package dk.tallazo.tv2regionerne.feature_article.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDto>() {
  /**
   * The index order imageUrl 0, name 1, title 2 must match the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "name",
      "title")

  val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Differs from imageUrlAdapter only in its declared Kotlin type; nulls for name are rejected by
   * the throws in fromJson.
   */
  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): AuthorDto? {
    reader.beginObject()
    var imageUrl: String? = null
    var name: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = imageUrlAdapter.fromJson(reader)
        // Example: {"title": "x"} leaves name null, so missingProperty throws after endObject;
        // {"name": null} throws here instead.
        1 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> title = imageUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthorDto(
        imageUrl = imageUrl,
        name = name ?: throw missingProperty("name", "name", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("title")
    // title is written through imageUrlAdapter, the same adapter it is read with.
    imageUrlAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthorDto)"
}
