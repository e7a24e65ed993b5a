/*
 * Runnable whose kind selects one of three bodies. Kind 1 makes the service ready, then clears or
 * saves a conditional property depending on whether its value is null. Kind 0 replays lifecycle
 * callbacks up to the fragment's current state. Every other kind, including the 2 set by the job
 * constructor, logs and finishes the job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

public final class DispatchRunnable2
implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Note the argument order: the job parameters go into primary, while the helper and log go
     * into secondary and tertiary.
     */
    public DispatchRunnable2(JobUploadHelper uploadHelper, MeasurementLog log, JobParameters jobParameters) {
        this.kind = 2;
        this.secondary = uploadHelper;
        this.tertiary = log;
        this.primary = jobParameters;
    }

    public DispatchRunnable2(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        // Kind 0 falls out of the switch into the lifecycle replay below.
        switch (this.kind) {
            default: {
                JobUploadHelper uploadHelper = (JobUploadHelper)this.secondary;
                MeasurementLog log = (MeasurementLog)this.tertiary;
                JobParameters jobParameters = (JobParameters)this.primary;
                Objects.requireNonNull(uploadHelper);
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher)uploadHelper.service).jobFinished(jobParameters);
                return;
            }
            case 1: {
                ((MeasurementServiceStub)this.primary).service.ensureReady();
                // A null property value means clear; any other value is saved.
                if (((ConditionalProperty)this.secondary).property.getValue() == null) {
                    ((MeasurementServiceStub)this.primary).service.clearConditionalProperty((ConditionalProperty)this.secondary, (AppInfo)this.tertiary);
                    return;
                }
                ((MeasurementServiceStub)this.primary).service.saveConditionalProperty((ConditionalProperty)this.secondary, (AppInfo)this.tertiary);
                return;
            }
            case 0: 
        }
        CallbackFragment fragment = (CallbackFragment)this.primary;
        // Each threshold adds one more call. A fragment at state 3 gets c with its saved bundle
        // looked up under the key in tertiary, then f, then d.
        if (fragment.lifecycleState > 0) {
            LifecycleCallback callback = (LifecycleCallback)this.secondary;
            Bundle bundle = fragment.savedState;
            // Without saved state, c receives null.
            callback.c(bundle != null ? bundle.getBundle((String)this.tertiary) : null);
        }
        if (((CallbackFragment)this.primary).lifecycleState >= 2) {
            ((LifecycleCallback)this.secondary).f();
        }
        if (((CallbackFragment)this.primary).lifecycleState >= 3) {
            ((LifecycleCallback)this.secondary).d();
        }
        if (((CallbackFragment)this.primary).lifecycleState >= 4) {
            ((LifecycleCallback)this.secondary).g();
        }
        if (((CallbackFragment)this.primary).lifecycleState >= 5) {
            Objects.requireNonNull((LifecycleCallback)this.secondary);
        }
    }
}
