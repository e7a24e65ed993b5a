/*
 * Reads one JSON object into a TextDocument. Each key is matched against PROPERTY_NAMES, and the
 * matching index picks which local gets the value; every local starts at a default, so missing
 * keys keep it. Keys may come in any order, a repeated key overwrites its earlier value, and
 * unknown keys are skipped together with their values.
 */
package unnamed;

import java.io.IOException;

public final class TextDocumentParser implements ValueParser {
   public static final TextDocumentParser INSTANCE = new TextDocumentParser();

   /**
    * Array positions are the case labels in readValue, from 0 for text to 10 for strokeOverFill;
    * reordering this array means renumbering the switch.
    */
   public static final JsonReader3.Options PROPERTY_NAMES = JsonReader3.Options.of(
      new String[]{"t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of"}
   );

   @Override
   public final Object readValue(JsonReader3 reader, float scale) throws IOException {
      reader.beginObject();
      String text = null;
      String fontName = null;
      float size = 0.0F;
      // Defaults when a key is absent: justification 3, strokeOverFill true, colours 0, and the
      // other numbers 0.
      int justification = 3;
      int tracking = 0;
      float lineHeight = 0.0F;
      float baselineShift = 0.0F;
      int fillColor = 0;
      int strokeColor = 0;
      float strokeWidth = 0.0F;
      boolean strokeOverFill = true;

      while(reader.hasNext()) {
         switch (reader.selectName(PROPERTY_NAMES)) {
            case 0:
               text = reader.nextString();
               break;
            case 1:
               fontName = reader.nextString();
               break;
            case 2:
               size = (float)reader.nextDouble();
               break;
            case 3:
               // Example: an index of 1 takes element 1 of intEnumValues(3); an index of 5 or -1
               // keeps 3.
               int justificationIndex = reader.nextInt();
               // an index outside the known values falls back to the default
               justification = justificationIndex <= 2 && justificationIndex >= 0
                  ? ToStringBuilder.intEnumValues(3)[justificationIndex]
                  : 3;
               break;
            case 4:
               tracking = reader.nextInt();
               break;
            case 5:
               lineHeight = (float)reader.nextDouble();
               break;
            case 6:
               baselineShift = (float)reader.nextDouble();
               break;
            case 7:
               // The whole colour value is handed to ProtoScalars.readColor to read.
               fillColor = ProtoScalars.readColor(reader);
               break;
            case 8:
               strokeColor = ProtoScalars.readColor(reader);
               break;
            case 9:
               strokeWidth = (float)reader.nextDouble();
               break;
            case 10:
               strokeOverFill = reader.nextBoolean();
               break;
            default:
               // Unmatched names land here, and both the name and its value are consumed so the
               // loop moves on to the next key.
               reader.skipName();
               reader.skipValue();
         }
      }

      // Closes the object opened at the start, once hasNext reports no more keys.
      reader.endObject();
      return new TextDocument(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
   }
}
