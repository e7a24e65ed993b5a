/*
 * Builds one batch of event bundles and tracks their total size. addEntry returns false in two
 * cases: when it rejects a bundle from a different hour than the first record, and when the total
 * size would reach maxBatchSize. An accepted bundle gives true only while the count stays under
 * maxBatchCount, so false can also mean the bundle was taken and the batch is full.
 */
package unnamed;

import java.util.ArrayList;

/** Keeps track of usedQuota and entries per hour */
public final class QuotaTracker {
    public final MeasurementHost settings;
    public ArrayList records;
    public ArrayList timestamps;
    public EventBatch currentCollector;
    public long usedQuota;

    public QuotaTracker(MeasurementHost config) {
        this.settings = config;
    }

    public final boolean addEntry(long timestamp, EventBundle collector) {
        // Both lists are created on first use and grow in step: records and timestamps share each
        // index.
        if (records == null) {
            records = new ArrayList();
        }

        if (timestamps == null) {
            timestamps = new ArrayList();
        }

        if (records.size() > 0) {
            // The hour is compared with the first record, not the latest, so every bundle in the
            // batch falls in one clock hour.
            long lastCollectorTimestamp = ((EventBundle) records.get(0)).getTimestampMillis();
            // Only entries from the same hour are collected together.
            if (lastCollectorTimestamp / 1000L / 60L / 60L != collector.getTimestampMillis() / 1000L / 60L / 60L) {
                return false;
            }
        }

        long collectorUsage = collector.getSize();
        long newQuota = usedQuota + collectorUsage;
        settings.getConfig();
        // Reaching the limit rejects the bundle. For example, used 900 plus size 100 against a
        // limit of 1000 gives 1000 >= 1000, so it is rejected and usedQuota stays 900.
        if (newQuota >= Math.max(0, AnalyticsKeys.maxBatchSize.get(null))) {
            return false;
        } else {
            usedQuota = newQuota;
            records.add(collector);
            timestamps.add(Long.valueOf(timestamp));
            int size = records.size();
            settings.getConfig();
            // With a limit of 3, the third accepted bundle returns false even though it was added.
            return size < Math.max(1, AnalyticsKeys.maxBatchCount.get(null));
        }
    }
}
