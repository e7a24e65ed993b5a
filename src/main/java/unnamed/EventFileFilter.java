package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * Accepts only files whose names start with "event"; the directory argument is ignored.
 */
public final class EventFileFilter implements FilenameFilter {
   public static final EventFileFilter INSTANCE = new EventFileFilter();

   @Override
   public final boolean accept(File file, String name) {
      /* Its EventStore is Crashlytics' CrashlyticsReportPersistence, whose UTF_8 is private in the
         served firebase-crashlytics 18.4.3.
      Charset charset = EventStore.CHARSET;
      */
      return name.startsWith("event");
   }
}
