/*
 * Keeps a public progress value against a fixed max of 100. setProgress stores any int without
 * clamping it, and subclasses define how stepBy and moveTo change the value.
 */
package unnamed;

/**
 * A progress of 0..max that moves in steps or to a value.
 */
public abstract class StepProgressModel {
    public final int max = 100;
    public int progress;

    public StepProgressModel(int progress) {
        this.progress = progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public abstract void stepBy(int steps);

    public abstract void moveTo(int value);
}
