package unnamed;

import java.io.IOException;

public final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Long l;
        // Token 9 is consumed with nextNull and gives a null Long instead of a number.
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            l = null;
        } else {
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
            // Any Number subclass is written through its toString form.
            jsonWriter.value(number.toString());
        }
    }
}
