/*
 * One-shot layout listener. After the first layout it measures how much of the text's last line
 * was cut off with an ellipsis. If any was cut, it replaces the text with a shortened prefix of
 * fullText, the ellipsis character, a space and the suffix drawn in suffixColor. It applies the
 * stored visibility in every case.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public final class EllipsizeSuffixListener
implements View.OnLayoutChangeListener {
    public final TextView textView;
    public final String fullText;
    public final String suffix;
    public final int visibility;
    public final int suffixColor;

    public EllipsizeSuffixListener(TextView textView, String fullText, String suffix, int visibility, int suffixColor) {
        this.textView = textView;
        this.fullText = fullText;
        this.suffix = suffix;
        this.visibility = visibility;
        this.suffixColor = suffixColor;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.e(view, "view");
        // Removing itself first makes this run once, even if the setText below leads to another
        // layout.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
        char ellipsis = DensityUtils.getString(2131951749).charAt(0);
        int ellipsisCount = this.textView.getLayout().getEllipsisCount(this.textView.getLayout().getLineCount() - 1);
        // A count of 1 is recomputed. The loop finds the first index where the laid-out text shows
        // the ellipsis character but fullText does not, and counts from there to the end of
        // fullText. For example, length 40 with a mismatch at 30 gives 10.
        if (ellipsisCount == 1) {
            CharSequence charSequence = this.textView.getLayout().getText();
            Intrinsics.d(charSequence, "layout.text");
            int i = 0;
            int length = charSequence.length();
            while (i < length) {
                charSequence.charAt(i);
                if (this.textView.getLayout().getText().charAt(i) == ellipsis && this.fullText.charAt(i) != ellipsis) {
                    ellipsisCount = this.fullText.length() - i;
                    break;
                }
                ++i;
            }
        }
        if (ellipsisCount > 0) {
            StringBuilder stringBuilder = new StringBuilder().append(ellipsis).append(" ").append(this.suffix);
            // Trims enough to fit the ellipsis, a space and the suffix, plus one more character.
            // With length 40, count 10 and a 6-character suffix the builder is 8 long, so
            // 40-10-8-1 = 21 characters are kept; a negative end makes substring throw.
            String visiblePart = this.fullText.substring(0, this.fullText.length() - ellipsisCount - stringBuilder.length() - 1);
            Intrinsics.d(visiblePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            stringBuilder = StringBuilderFactory.create(visiblePart).append(ellipsis).append(" ");
            SpannableStringBuilder spannable = new SpannableStringBuilder((CharSequence)stringBuilder);
            int start = spannable.length();
            spannable.append(this.suffix);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the color spans only the appended
            // suffix.
            spannable.setSpan((Object)new ForegroundColorSpan(this.suffixColor), start, spannable.length(), 17);
            this.textView.setText((CharSequence)spannable);
        }
        this.textView.setVisibility(this.visibility);
    }
}
