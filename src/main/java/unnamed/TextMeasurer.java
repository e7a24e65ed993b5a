/*
 * Computes the height text needs at a fixed width, or the width it needs unconstrained, by
 * configuring one shared BaseTextView and measuring it. The public overloads replace masked
 * arguments with defaults and build a TextPaintOptions, either explicit size, typeface and spacing
 * or a TextStyle resolved through Koin, then pass it to measureHeightInternal or
 * measureWidthInternal. Those set padding, text, font padding and line spacing, apply the options
 * by their kind, and read back the measured size.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;

/**
 * Measures text off screen with one shared BaseTextView. Every entry point is synchronized on the
 * class because each call rewrites that view's state.
 */
public final class TextMeasurer {
   /**
    * Created once when TextMeasurer is initialised and reused by every measurement.
    */
   public static final TextMeasurer.MeasureHolder measureHolder = new TextMeasurer.MeasureHolder();

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public static synchronized int measureHeight(CharSequence text, float textSize, int width, Typeface typeface, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight, float letterSpacing, int defaultsMask) {
      // With bit 4 set the size is in sp (TypedValue unit 2); otherwise it is taken as px (unit
      // 0).
      int textSizeUnit = (defaultsMask & 4) != 0 ? 2 : 0;
      // The explicit path never caps lines, so the height covers the full wrapped text.
      int maxLines = Integer.MAX_VALUE;

      // For example a mask of 2144 (32 + 64 + 2048) uses the default typeface, zero top padding
      // and zero letter spacing while keeping the other arguments.
      if ((defaultsMask & 32) != 0) {
         typeface = Typeface.DEFAULT;
      }

      if ((defaultsMask & 64) != 0) {
         paddingTop = 0;
      }

      if ((defaultsMask & 128) != 0) {
         paddingBottom = 0;
      }

      if ((defaultsMask & 256) != 0) {
         paddingLeft = 0;
      }

      if ((defaultsMask & 512) != 0) {
         paddingRight = 0;
      }

      if ((defaultsMask & 2048) != 0) {
         letterSpacing = 0.0F;
      }

      TextPaintOptions paintOptions = new TextPaintOptions.Explicit(textSize, textSizeUnit, typeface, null, maxLines, false, letterSpacing);
      return measureHeightInternal(text, paintOptions, width, paddingTop, paddingBottom, paddingLeft, paddingRight);
   }

   public static synchronized int measureHeight(CharSequence text, TextStyleType textStyleType, int width, int maxLines, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight, int defaultsMask) {
      // Bits here differ from the explicit overload: 8 resets maxLines and 32 to 256 reset the
      // four paddings.
      if ((defaultsMask & 8) != 0) {
         maxLines = Integer.MAX_VALUE;
      }

      if ((defaultsMask & 32) != 0) {
         paddingTop = 0;
      }

      if ((defaultsMask & 64) != 0) {
         paddingBottom = 0;
      }

      if ((defaultsMask & 128) != 0) {
         paddingLeft = 0;
      }

      if ((defaultsMask & 256) != 0) {
         paddingRight = 0;
      }

      Intrinsics.checkNotNullParameter(textStyleType, "textStyle");
      // Resolves TextStyleProvider from the global Koin container on each call, so Koin must be
      // started with that definition before measuring.
      TextStyle textStyle = ((TextStyleProvider) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(TextStyleProvider.class), null, null)).getTextStyle(textStyleType);
      return measureHeightInternal(text, new TextPaintOptions.Styled(textStyle, maxLines, false), width, paddingTop, paddingBottom, paddingLeft, paddingRight);
   }

   public static synchronized int measureWidth(CharSequence text, TextStyle textStyle, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight, int defaultsMask) {
      // The width overload uses bits 4, 8, 16 and 32 for top, bottom, left and right padding.
      if ((defaultsMask & 4) != 0) {
         paddingTop = 0;
      }

      if ((defaultsMask & 8) != 0) {
         paddingBottom = 0;
      }

      if ((defaultsMask & 16) != 0) {
         paddingLeft = 0;
      }

      if ((defaultsMask & 32) != 0) {
         paddingRight = 0;
      }

      Intrinsics.checkNotNullParameter(textStyle, "textStyle");
      // Passes a maxLines of 1 in the options.
      return measureWidthInternal(text, new TextPaintOptions.Styled(textStyle, 1, false), paddingTop, paddingBottom, paddingLeft, paddingRight);
   }

   public static final synchronized int measureHeightInternal(CharSequence text, TextPaintOptions paintOptions, int width, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight) {
      BaseTextView view;
      // The view is read under the holder's lock as well as the class lock held by this
      // synchronized method.
      synchronized (measureHolder) {
         view = measureHolder.view;
      }

      // Each call resets these shared properties, since the view keeps whatever the previous
      // measurement set.
      view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      view.setText(text, TextView.BufferType.SPANNABLE);
      view.setIncludeFontPadding(paintOptions.getIncludeFontPadding());
      view.setLineSpacing(paintOptions.getLineSpacingExtra(), 1f);
      view.setMaxLines(paintOptions.getMaxLines());
      // An Appearance applies its style resource instead of setting typeface and size directly.
      if (paintOptions instanceof TextPaintOptions.Appearance) {
         TextPaintOptions.Appearance appearance = (TextPaintOptions.Appearance) paintOptions;
         TextViewCompat.setTextAppearance(view, appearance.resId);
      } else if (paintOptions instanceof TextPaintOptions.Styled) {
         view.setTypeface(((TextPaintOptions.Styled) paintOptions).textStyle.typeface);
         Float styleTextSize = ((TextPaintOptions.Styled) paintOptions).textStyle.textSize;
         // A Styled option needs a text size; null throws NullPointerException here.
         Intrinsics.checkNotNull(styleTextSize);
         view.setTextSize(TypedValue.COMPLEX_UNIT_SP, styleTextSize.floatValue());
         Number styleLetterSpacing = ((TextPaintOptions.Styled) paintOptions).textStyle.letterSpacing;
         if (styleLetterSpacing != null) {
            view.setLetterSpacing(styleLetterSpacing.floatValue());
         } else {
            // A style with no letter spacing resets it to 0 so an earlier value does not leak in.
            view.setLetterSpacing(0.0F);
         }
      } else if (paintOptions instanceof TextPaintOptions.Explicit) {
         view.setTypeface(((TextPaintOptions.Explicit) paintOptions).typeface);
         view.setTextSize(((TextPaintOptions.Explicit) paintOptions).textSizeUnit, ((TextPaintOptions.Explicit) paintOptions).textSize);
         Number explicitLetterSpacing = ((TextPaintOptions.Explicit) paintOptions).letterSpacing;
         if (explicitLetterSpacing != null) {
            view.setLetterSpacing(explicitLetterSpacing.floatValue());
         }
      }

      // An exact width makes text wrap, and the unspecified height lets it grow freely; with width
      // 300 and 16 px padding on each side, 268 px remain for text.
      view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      return view.getMeasuredHeight();
   }

   public static final synchronized int measureWidthInternal(CharSequence text, TextPaintOptions paintOptions, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight) {
      BaseTextView view;
      synchronized (measureHolder) {
         view = measureHolder.view;
      }

      view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      view.setText(text, TextView.BufferType.SPANNABLE);
      view.setIncludeFontPadding(paintOptions.getIncludeFontPadding());
      view.setLineSpacing(paintOptions.getLineSpacingExtra(), 1f);
      if (paintOptions instanceof TextPaintOptions.Appearance) {
         TextPaintOptions.Appearance appearance = (TextPaintOptions.Appearance) paintOptions;
         TextViewCompat.setTextAppearance(view, appearance.resId);
      } else if (paintOptions instanceof TextPaintOptions.Styled) {
         view.setTypeface(((TextPaintOptions.Styled) paintOptions).textStyle.typeface);
         Float styleTextSize = ((TextPaintOptions.Styled) paintOptions).textStyle.textSize;
         Intrinsics.checkNotNull(styleTextSize);
         view.setTextSize(TypedValue.COMPLEX_UNIT_SP, styleTextSize.floatValue());
         Number styleLetterSpacing = ((TextPaintOptions.Styled) paintOptions).textStyle.letterSpacing;
         if (styleLetterSpacing != null) {
            view.setLetterSpacing(styleLetterSpacing.floatValue());
         } else {
            view.setLetterSpacing(0.0F);
         }
      } else if (paintOptions instanceof TextPaintOptions.Explicit) {
         view.setTypeface(((TextPaintOptions.Explicit) paintOptions).typeface);
         view.setTextSize(((TextPaintOptions.Explicit) paintOptions).textSizeUnit, ((TextPaintOptions.Explicit) paintOptions).textSize);
         Number explicitLetterSpacing = ((TextPaintOptions.Explicit) paintOptions).letterSpacing;
         if (explicitLetterSpacing != null) {
            view.setLetterSpacing(explicitLetterSpacing.floatValue());
         }
      }

      // Both dimensions unspecified, so the view reports its natural width.
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      return view.getMeasuredWidth();
   }

   /**
    * Builds the measuring view from the application context with WRAP_CONTENT layout params, as it
    * has no parent to supply them.
    */
   public static final class MeasureHolder {
      public final BaseTextView view;

      MeasureHolder() {
         BaseTextView textView = new BaseTextView(AppContextKt.appContext(), null);
         textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         this.view = textView;
      }
   }
}
