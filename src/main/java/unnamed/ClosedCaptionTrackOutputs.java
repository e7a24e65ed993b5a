/*
 * Creates one output track per caption format and then fans caption samples out to them. The
 * constructor only sizes the outputs array to the format list, so createTracks must run before
 * sendSampleMetadata; until then every slot is null. createTracks walks the formats in order,
 * requests a track for each, checks its MIME type and publishes a rebuilt Format on that track.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class ClosedCaptionTrackOutputs {
   public final TrackOutput[] outputs;
   public final List<Format> formats;

   public ClosedCaptionTrackOutputs(List<Format> formats) {
      this.formats = formats;
      this.outputs = new TrackOutput[formats.size()];
   }

   public final void createTracks(final ExtractorOutput extractorOutput, final TsPayloadReader.TrackIdGenerator idGenerator) {
      for(int i = 0; i < this.outputs.length; ++i) {
         // A new id is generated before each track is requested, so each format gets its own track
         // id and the generator's current format id.
         idGenerator.generateNewId();
         final TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
         Format format = this.formats.get(i);
         String mimeType = format.sampleMimeType;
         // Any type other than the two CEA MIME types throws IllegalArgumentException, leaving
         // this and later slots unfilled.
         Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
         String language;
         if (format.id != null) {
            language = format.id;
         } else {
            language = idGenerator.getFormatId();
         }

         Format.Builder builder = new Format.Builder();
         builder.setId(language);
         builder.setSampleMimeType(mimeType);
         builder.setSelectionFlags(format.selectionFlags);
         builder.setRoleFlags(format.roleFlags);
         builder.setAccessibilityChannel(format.accessibilityChannel);
         builder.setCodecs(format.codecs);
         output.format(builder.build());
         this.outputs[i] = output;
      }

   }

   public final void sendSampleMetadata(long time, ParsableByteArray buffer) {
      CeaUtil.consume(time, buffer, this.outputs);
   }
}
