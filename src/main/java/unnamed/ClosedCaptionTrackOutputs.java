package unnamed;

import java.util.List;

public final class ClosedCaptionTrackOutputs {
   public final TrackOutput[] outputs;
   public final List<ArticleRepository> formats;

   public ClosedCaptionTrackOutputs(List<ArticleRepository> formats) {
      this.formats = formats;
      // One slot per format; createTracks fills them, and they stay null until it runs.
      this.outputs = new TrackOutput[formats.size()];
   }

   public final void createTracks(final ExtractorOutput extractorOutput, final PayloadReader.Descriptor idGenerator) {
      for(int i = 0; i < this.outputs.length; ++i) {
         // next() comes before id(), so each format gets its own id.
         idGenerator.next();
         final TrackOutput output = extractorOutput.track(idGenerator.id(), 3);
         ArticleRepository format = this.formats.get(i);
         String mimeType = format.sampleMimeType;
         // Only CEA-608 and CEA-708 mime types pass; any other value fails the check, and its
         // message names the mime type.
         MathUtils.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
         String language;
         // The format's own language wins; idGenerator.language() is used only when it is null.
         if (format.language != null) {
            language = format.language;
         } else {
            language = idGenerator.language();
         }

         // The new format copies only the fields below.
         ArticleRepository.Builder builder = new ArticleRepository.Builder();
         builder.language = language;
         builder.sampleMimeType = mimeType;
         builder.selectionFlags = format.selectionFlags;
         builder.roleFlags = format.roleFlags;
         builder.accessibilityChannel = format.accessibilityChannel;
         builder.codecs = format.codecs;
         output.format(new ArticleRepository(builder));
         this.outputs[i] = output;
      }

   }

   public final void sendSampleMetadata(long time, ParsableBuffer buffer) {
      // Writes the same sample to every output, so createTracks must run first.
      SampleWriter.write(time, buffer, this.outputs);
   }
}
