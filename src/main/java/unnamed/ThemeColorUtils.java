package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.appwidget.protobuf.ByteString;

import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.common.base.Strings;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.CheckForNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.Symbol;

import me.tatarka.bindingcollectionadapter2.viewpager2.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Retrofit;

public class ThemeColorUtils implements ViewAttachListener, FactoryPools.Factory {
    public static long idCounter;
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /* Left out: BoolResult is kotlinx-coroutines' private Empty state; nothing in the app reads these.
    public static final BoolResult FALSE_RESULT = new BoolResult(false);
    public static final BoolResult TRUE_RESULT = new BoolResult(true);
    */
    public static final int[] EXTRA_ATTRS = new int[] {
            2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
            2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436
    };
    public static final int[] RECYCLER_VIEW_ATTRS = {
            android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    };
    
    /**
     * Instances have no fields, so these shared ones behave alike and can be reused freely.
     */
    public static final ThemeColorUtils SHARED_A = new ThemeColorUtils(), SHARED_B = new ThemeColorUtils(), SHARED_C = new ThemeColorUtils(), SHARED_D = new ThemeColorUtils(), SHARED_E = new ThemeColorUtils(), SHARED_F = new ThemeColorUtils();

    public static final int resolveThemeColor(Theme theme, ColorPair colorPair) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A null pair falls back to the primary and secondary colors from the global theme info.
        if (colorPair == null) {
            colorPair = new ColorPair(MathUtils.getThemeInfo().getPrimaryColor(), MathUtils.getThemeInfo().getSecondaryColor());
        }
        return ThemeColors.pickColor(theme, colorPair);
    }

    /**
     * Each child is replaced in place by the mapper's result. Recursion descends into the mapped
     * node, not the original.
     */
    public static final void mapChildren(EmittableWithChildren nodeContainer, Function1 nodeMapper) {
        int index = 0;
        for (Object obj : (Iterable) nodeContainer.getChildren()) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE children.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Emittable node = (Emittable) obj;
            Function1 factory = (Function1) nodeMapper;
            Emittable mapped = (Emittable) factory.invoke(node);
            nodeContainer.getChildren().set(index, mapped);
            if (mapped instanceof EmittableWithChildren) {
                mapChildren((EmittableWithChildren) mapped, factory);
            }
            index = nextIndex;
        }
    }

    /**
     * Maps ordinal 0..5 to the values 1..6; for example, ordinal 2 gives 3. Any other ordinal
     * gives 1.
     */
    public static int toEnumValue(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onDetached() {
    }

    /**
     * Returns the wrapped value for a ValueWrapper and the argument itself otherwise; null is
     * returned as null.
     */
    /* Left out: ValueWrapper is kotlinx-coroutines' private state box (unboxState); nothing in the app
       calls it.
    public static final Object unwrapValue(Object obj) {
        ValueWrapper valueWrapper;
        if (obj instanceof ValueWrapper) {
            valueWrapper = (ValueWrapper) obj;
        } else {
            valueWrapper = null;
        }
        if (valueWrapper != null) {
            return valueWrapper.value;
        }

        return obj;
    }
    */

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    /**
     * The capacity is only a lower bound, since escapes make the output longer than the input.
     * Double quote (34), apostrophe (39) and backslash (92) are always backslash-escaped.
     */
    public static String escapeBytes(ByteString byteString) {
        int size = byteString.size();
        StringBuilder builder = new StringBuilder(size);
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so every byte from 0x80 up is negative and
                                // lands here.
                                if (byteAt < 32 || byteAt > 126) {
                                    // other bytes are written as three-digit octal escapes
                                    builder.append('\\');
                                    // The mask of 3 keeps the first digit at 0..3, so the escape
                                    // is always three digits. For example, 0x80 (-128) gives
                                    // "\200" and 0x00 gives "\000".
                                    builder.append((char) (((byteAt >>> 6) & 3) + 48));
                                    builder.append((char) (((byteAt >>> 3) & 7) + 48));
                                    builder.append((char) ((byteAt & 7) + 48));
                                    break;
                                } else {
                                    builder.append((char) byteAt);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Builds only the message. A negative index is reported first, and a negative size throws
     * IllegalArgumentException. Otherwise the index is assumed to exceed size.
     */
    public static String describeIndexError(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    @CanIgnoreReturnValue
    public static int checkElementIndex(int index, int size) {
        String format;
        if (index < 0 || index >= size) {
            if (index < 0) {
                format = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
                }
                format = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(format);
        }
        return index;
    }

    /**
     * Passes when 0 <= start <= end <= size. The message names the first bad bound: start, then
     * end out of range, then end before start. For example, (3, 2, 5) reports end index 2 below
     * start index 3.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String format;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                format = describeIndexError(start, size, "start index");
            } else {
                if (end >= 0 && end <= size) {
                    format = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
                } else {
                    format = describeIndexError(end, size, "end index");
                }
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Only family 1 yields cut corners; 0 and every other value give rounded corners.
     */
    public static CornerTreatment createStrategy(int family) {
        if (family != 0) {
            if (family != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Returns the first attribute whose name matches exactly, case-sensitive and ignoring
     * namespace. Returns null when none matches.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Scopes 1 and 2 append "[index]". Scopes 3 to 5 append "." plus the name when it is non-null.
     * Other scopes add nothing. For example, scopes {1,3}, indices {0,-} and names {-,"id"} give
     * "$[0].id".
     */
    public static String buildJsonPath(int depth, int[] scopes, String[] names, int[] indices) {
        StringBuilder start = new StringBuilder().append('$');
        for (int i = 0; i < depth; i++) {
            int scope = scopes[i];
            if (scope == 1 || scope == 2) {
                start.append('[');
                start.append(indices[i]);
                start.append(']');
            } else if (scope == 3 || scope == 4 || scope == 5) {
                start.append('.');
                if (names[i] != null) {
                    start.append(names[i]);
                }
            }
        }
        return start.toString();
    }

    /**
     * Valid styles are 0 to 3 for both arguments, and date style is checked first. Time styles 0
     * and 1 share one pattern. Locale.US keeps output the same on every device. For example, (2,
     * 3) gives "MMM d, yyyy h:mm a".
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String pattern;
        StringBuilder builder = new StringBuilder();
        if (dateStyle != 0) {
            if (dateStyle != 1) {
                if (dateStyle != 2) {
                    if (dateStyle == 3) {
                        pattern = "M/d/yy";
                    } else {
                        throw new IllegalArgumentException(new StringBuilder("Unknown DateFormat style: ").append(dateStyle).toString());
                    }
                } else {
                    pattern = "MMM d, yyyy";
                }
            } else {
                pattern = "MMMM d, yyyy";
            }
        } else {
            pattern = "EEEE, MMMM d, yyyy";
        }
        builder.append(pattern + " ");

        if (timeStyle != 0) {
            if (timeStyle != 1) {
                if (timeStyle != 2) {
                    if (timeStyle == 3) {
                        pattern = "h:mm a";
                    } else {
                        throw new IllegalArgumentException(new StringBuilder("Unknown DateFormat style: ").append(timeStyle).toString());
                    }
                } else {
                    pattern = "h:mm:ss a";
                }
            } else {
                pattern = "h:mm:ss a z";
            }
        } else {
            pattern = "h:mm:ss a z";
        }
        builder.append(pattern);
        return new SimpleDateFormat(builder.toString(), Locale.US);
    }

    public static boolean isStartElement(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartElementNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The event type is checked first, so getName is called only on a start tag.
        return isStartElement(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return (xmlPullParser.getEventType() == XmlPullParser.END_TAG) && xmlPullParser.getName().equals(name);
    }


    /**
     * Children are processed first, so their styles are final before this container inspects them.
     */
    /* Left out: glance's size normalisation over its own node tree (Node, NodeContainer, NodeStyle,
       WidthKey, HeightKey, ...); glance keeps that tree and its modifiers internal and nothing in the app
       calls it.
    public static final void propagateDefaults(NodeContainer nodeContainer) {
        for (Node child : (Iterable<Node>) nodeContainer.children) {
            if ((child instanceof NodeContainer)) {
                propagateDefaults((NodeContainer) child);
            }
        }
        LayoutSize layoutSize;
        PropertyValue<?> propertyVal = nodeContainer.getStyle().getProperty(null, WidthKey.KEY);
        if (propertyVal == null) {
            layoutSize = null;
        } else {
            layoutSize = (LayoutSize) propertyVal.value;
        }
        // A missing width counts as Fill.
        if (layoutSize == null) {
            layoutSize = Fill.INSTANCE;
        }
        if ((layoutSize instanceof Fill)) {
            Iterable<Node> children = (Iterable<Node>) nodeContainer.children;
            boolean hasWrapWidthChild;
            // An empty collection skips iteration and counts as having no Wrap child.
            if ((children instanceof Collection) && ((Collection) children).isEmpty()) {
                hasWrapWidthChild = false;
            } else {
                Iterator iterator = children.iterator();

                do {
                    if (iterator.hasNext()) {
                        
                        // Children are read through ScopeSelectorFunction here, not WidthKey.
                        PropertyValue<?> property = ((Node) iterator.next()).getStyle().getProperty(null, ScopeSelectorFunction.INSTANCE);
                        LayoutSize value;
                        if (property == null) {
                            value = null;
                        } else {
                            value = (LayoutSize) property.value;
                        }
                        if (value instanceof Wrap) {
                            hasWrapWidthChild = true;
                            break;
                        }
                        continue;
                    }

                    hasWrapWidthChild = false;
                    break;
                } while (true);
            }

            // A Fill-width container with any Wrap child becomes Wrap itself.
            if (hasWrapWidthChild) {
                NodeStyle style = nodeContainer.getStyle();
                Intrinsics.checkNotNullParameter(style, "<this>");
                nodeContainer.setStyle(style.with(new PropertyValue<LayoutSize>(Wrap.INSTANCE)));
            }
        }

        LayoutSize size;
        LayoutProperty property2 = nodeContainer.getStyle().getProperty(null, HeightKey.KEY);
        if (property2 == null) {
            size = null;
        } else {
            size = (LayoutSize) property2.value;
        }
        // A missing height counts as Fill, as with width above.
        if (size == null) {
            size = Fill.INSTANCE;
        }
        if ((size instanceof Fill)) {
            Iterable<Node> heightChildren = (Iterable<Node>) nodeContainer.children;
            boolean hasWrapHeightChild;
            if ((heightChildren instanceof Collection) && ((Collection) heightChildren).isEmpty()) {
                hasWrapHeightChild = false;
            } else {
                Iterator iterator2 = heightChildren.iterator();

                do {
                    if (iterator2.hasNext()) {
                        LayoutProperty layoutProperty = ((Node) iterator2.next()).getStyle().getProperty(null, HeightScopeKey.KEY);
                        LayoutSize value2;
                        if (layoutProperty == null) {
                            value2 = null;
                        } else {
                            value2 = (LayoutSize) layoutProperty.value;
                        }
                        if (value2 instanceof Wrap) {
                            hasWrapHeightChild = true;
                            break;
                        }
                        continue;
                    }
                    hasWrapHeightChild = false;
                    break;
                } while (true);
            }
            // Applied only when some child's HeightScopeKey value is Wrap.
            if (hasWrapHeightChild) {
                NodeStyle nodeStyle = Checks.toFillStyle(nodeContainer.getStyle());
                nodeContainer.setStyle(nodeStyle);
            }
        }
    }
    */

    /**
     * Does nothing unless the background is a MaterialShapeDrawable.
     */
    public static void setBackgroundElevation(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(f);
        }
    }

    public static void refreshBackgroundElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            updateShadowElevation(view, (MaterialShapeDrawable) background);
        }
    }

    public static void updateShadowElevation(View view, MaterialShapeDrawable materialShapeDrawable) {
        // Skipped entirely unless the elevation overlay is present and enabled.
        if (materialShapeDrawable.isElevationOverlayEnabled()) {
            float f = 0.0f;
            // sum the elevation of all ancestor views
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                f += ViewCompat.getElevation(parentView);
            }
            // Invalidates only on change, so repeated calls with the same ancestry do not redraw.
            if (materialShapeDrawable.getParentAbsoluteElevation() != f) {
                materialShapeDrawable.setParentAbsoluteElevation(f);
            }
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32, the same value Long.hashCode gives.
        return (int) (j ^ (j >>> 32));
    }

    public static int scrambleHash(int reverseHashResult) {
        // Multiply, rotate left by 15, multiply: this spreads low-bit differences across the whole
        // int.
        return (int) (0x1B873593 * Integer.rotateLeft((int) (reverseHashResult * 0xCC9E2D51), 15));
    }

    public static int hashOf(@CheckForNull Object obj) {
        // null hashes as 0 before mixing.
        return scrambleHash(obj == null ? 0 : obj.hashCode());
    }

    public static int scrambleInt(int i) {
        // Same mix as scrambleHash, since -862048943 is 0xCC9E2D51 as a signed int.
        return (int) (0x1B873593 * Integer.rotateLeft((int) (-862048943 * i), 15));
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    @CanIgnoreReturnValue
    public static Object checkNotNull(@CheckForNull Object obj, @CheckForNull Object errorMessage) {
        // The message goes through String.valueOf, so a null message becomes "null".
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    @CanIgnoreReturnValue
    public static int checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index == size passes, which fits insertion or end positions.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(describeIndexError(index, size, "index"));
        }
        return index;
    }

    public static void checkState(boolean z, @CheckForNull Object errorMessage) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static final Object createService(Retrofit retrofit, Class cls) {
        // Only retrofit is checked; cls is passed through unchecked.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(cls);
    }

    /* Left out: ValueSupplier, KeyQuery and AnalyticsKeys (a measurement-flag callback of play-services'
       measurement) are missing and LazyProvider is not built; nothing in the app calls it.
    @Override
    public Object getDefaultValue() {
        KeyQuery<Long> key = AnalyticsKeys.LONG_KEY;
        // Resolved on every call; nothing is cached here.
        return LazyProvider.INSTANCE.get().resolve();
    }
}
    */
}
