package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.List;

/**
 * TrackingRepository's table of tracking that failed to send: one row per VideoTrackingInfo in
 * video_tracking_info of the database tracking.db.
 */
public final class TrackingDao extends SQLiteOpenHelper {
    public static final String TABLE = "video_tracking_info";

    public TrackingDao(Context context) {
        super(context, "tracking.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (videoId TEXT NOT NULL, seriesId TEXT, watchedAmount INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores every entry, in one transaction.
     */
    public void insertAll(List<VideoTrackingInfo> trackingInfo) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (VideoTrackingInfo info : trackingInfo) {
                ContentValues values = new ContentValues();
                values.put("videoId", info.getVideoId());
                values.put("seriesId", info.getSeriesId());
                values.put("watchedAmount", info.getWatchedAmountSeconds());
                db.insertOrThrow(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
