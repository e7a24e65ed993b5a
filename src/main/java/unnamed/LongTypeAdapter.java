/*
 * Gson adapter that reads JSON numbers or JSON null as Long and writes any Number, or null, back.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Long l;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            l = null;
        } else {
            // JsonReader.nextLong also parses a numeric string and throws when the value does not
            // fit exactly in a long.
            l = Long.valueOf(jsonReader.nextLong());
        }
        return l;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Writes the number as a quoted string via toString, e.g. 42 becomes "42"; read
            // accepts this form back.
            jsonWriter.value(number.toString());
        }
    }
}
