package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.common.api.Status;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dk.brarono.shapeplus.core.R;

/* Left out: desugar's j$ runtime is not on the class path; only create(), left out, used it.
import j$.util.concurrent.ConcurrentHashMap;
*/

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

/* Left out: InstanceFactory, PointReader, GraphSearch.Neighbors and ValueSupplier (library interfaces) are missing or wait for the library copies; the class is built without them.
public final class CompatHelpers implements InstanceFactory, PointReader, GraphSearch.Neighbors, ValueSupplier {
*/
public final class CompatHelpers {
    public static Method getIBinderMethod;
    public static Method putIBinderMethod;
    public static final CompatHelpers INSTANCE = new CompatHelpers();
    public static final CompatHelpers SHARED = new CompatHelpers();
    // Styleable attribute sets for color state list items, font families and gradients
    public static final int[] COLOR_STATE_LIST_ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, dk.tallazo.tv2regionerne.shared_entities.R.attr.lStar};
    public static final int[] FONT_FAMILY = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, dk.tallazo.tv2regionerne.shared_entities.R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
    public static final CompatHelpers DEFAULT = new CompatHelpers();
    public static final CompatHelpers COMMON = new CompatHelpers();
    public static final CompatHelpers PRIMARY = new CompatHelpers();
    public static final CompatHelpers SECONDARY = new CompatHelpers();
    public static final CompatHelpers STANDARD = new CompatHelpers();
    /* Left out: SharedState (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final SharedState SHARED_STATE = new SharedState();
    */
    /* Left out: SharedRegistry (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final SharedRegistry SHARED_REGISTRY = new SharedRegistry();
    */

    public CompatHelpers() {}

    /**
     * Returns -9223372036854775807 (Long.MIN_VALUE + 1) when the key is absent or its value is not
     * a decimal long.
     */
    public static long parseLongOrDefault(Map map, String key) {
        try {
            String value = (String) map.get(key);
            if (value != null) {
                return Long.parseLong(value);
            }
        } catch (NumberFormatException e) {}
        return -9223372036854775807L;
    }

    /* Left out: toColorInt(long) (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final void setImageViewColorFilter(RemoteViews remoteViews, int viewId, long color) {
        Intrinsics.checkNotNullParameter(remoteViews, "$this$setImageViewColorFilter");
        remoteViews.setInt(viewId, "setColorFilter", ToolbarBindingAdapters.toColorInt(color));
    }
    */

    /* Left out: DeviceUtil (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void beginTrace(String traceSectionName) {
        if (DeviceUtil.SDK_INT >= 18) {
            Trace.beginSection(traceSectionName);
        }
    }
    */

    /* Left out: ResourceEntry (library types and helpers under renamed names) are missing or wait for the library copies.
    @CanIgnoreReturnValue
    public static Object checkNotNullAt(@CheckForNull Object x, int index) {
        if(x == null) throw new NullPointerException(ResourceEntry.format(20, "at index ", index));
        return x;
    }
    */

    /**
     * Walks the whole superclass chain, comparing names as strings so the named exception class
     * need not be on the classpath.
     */
    public static final boolean isProcessCanceled(Throwable exception) {
        Class javaClass = exception.getClass();
        do {
            if(Intrinsics.areEqual(javaClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            javaClass = javaClass.getSuperclass();
        } while (javaClass != null);
        return false;
    }

    /**
     * Handles only ColorRef and ColorAttrPair; any other Dimension throws
     * UnknownDimensionException.
     */
    /* Left out: ColorAttrPair, ColorRef, ColorValue, Dimension, UnknownDimensionException, WidgetHelpers (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final long resolveDimension(Dimension v, Context context) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if(v instanceof ColorRef) {
            return ((ColorRef)v).invoke(context, WidgetHelpers.isNightMode(context), false);
        } else if(v instanceof ColorAttrPair) {
            ColorAttrPair cs = (ColorAttrPair)v;
            ColorValue t = WidgetHelpers.resolveCheckedColor(context, cs.primary, false, null);
            // When the primary attribute does not resolve, the fallback must resolve, otherwise
            // checkNotNull throws.
            if(t == null) {
                t = WidgetHelpers.resolveCheckedColor(context, cs.fallback, false, null);
                Intrinsics.checkNotNull(t);
            }
            return t.value;
        }
        throw new UnknownDimensionException();
    }
    */

    /* Left out: JsonParseUtils, JsonTokenReader, ResourceEntry, StringHelpers (library types and helpers under renamed names) are missing or wait for the library copies; it implements an interface of the class header, left out.
    @Override
    public Object parse(JsonTokenReader reader, float scale) throws IOException {
        int token = reader.peek();
        PointF point;
        if (token == 1) {
            point = JsonParseUtils.jsonToPoint(reader, scale);
        } else if (token == 3) {
            point = JsonParseUtils.jsonToPoint(reader, scale);
        } else {
            if (token != 7) {
                throw new IllegalArgumentException(StringHelpers.newBuilder("Cannot convert json to point. Next token is ")
                        .append(ResourceEntry.tokenName(token)).toString());
            }
            point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        return point;
    }
    */

    /**
     * Returns the id given to the inflated view; a null inflatedId takes the next value from the
     * context's counter, and -1 leaves the stub's inflated id unset.
     */
    /* Left out: TranslationContext (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final int inflateViewStub(RemoteViews remoteViews, TranslationContext translationContext, int viewStubId, int layoutResId, Integer inflatedId) {
        int id1;
        Intrinsics.checkNotNullParameter(remoteViews, "<this>");
        Intrinsics.checkNotNullParameter(translationContext, "translationContext");
        boolean $this$require$iv = true;
        if(!(viewStubId != -1)) {
            $this$require$iv = false;
        }
        if($this$require$iv) {
            if(inflatedId == null) {
                id1 = translationContext.idCounter.incrementAndGet();
            } else {
                id1 = inflatedId.intValue();
            }
            if(id1 != -1) {
                remoteViews.setInt(viewStubId, "setInflatedId", id1);
            }
            // A layoutResId of 0 keeps the layout already set on the stub.
            if(layoutResId != 0) {
                remoteViews.setInt(viewStubId, "setLayoutResource", layoutResId);
            }

            // Visibility 0 is View.VISIBLE, which inflates the stub.
            remoteViews.setViewVisibility(viewStubId, 0);
            return id1;
        }

        String message = "viewStubId must not be View.NO_ID".toString();
        throw new IllegalArgumentException(message);
    }
    */

    /* Left out: ColorRef, WidgetHelpers, toColorInt(long) (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final ColorStateList resolveColorStateList(ColorRef colorRef, Context context, boolean darkTheme) {
        // The first state list entry matches the checked state, so the call with true supplies the
        // checked color and the call with false the default.
        long normal = colorRef.invoke(context, darkTheme, true);
        long pressed = colorRef.invoke(context, darkTheme, false);
        return new ColorStateList(new int[][]{WidgetHelpers.CHECKED_STATE_SET, new int[0]}, new int[]{ToolbarBindingAdapters.toColorInt(normal), ToolbarBindingAdapters.toColorInt(pressed)});
    }
    */

    /**
     * Alpha is written as a fraction with three decimals; e.g. alpha 128 gives 0.502.
     */
    /* Left out: DeviceUtil (library types and helpers under renamed names) are missing or wait for the library copies.
    public static String toRgbaString(int color) {
        return DeviceUtil.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color),
                Color.alpha(color) / 255.0);
    }
    */

    /* Left out: ColorRef (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final ColorPair resolveColorPair(ColorRef colorRef, Context context) {
        Intrinsics.checkNotNullParameter(colorRef, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ColorPair(resolveColorStateList(colorRef, context, false), resolveColorStateList(colorRef, context, true));
    }
    */

    /**
     * Packs val1 into the high 32 bits and val2 into the low 32; the mask keeps val2's sign bits
     * from overwriting val1.
     */
    /* Left out: PackedOffset (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final long packFloats(float val1, float val2) {
        long bits1 = (long)Float.floatToIntBits(val1);
        long bits2 = (long)Float.floatToIntBits(val2) & 4294967295L;
        long result = bits1 << 32 | bits2;
        PackedOffset.Companion companion = PackedOffset.Companion;
        return result;
    }
    */

    /**
     * Returns a copy two slots longer with key at index and value at index + 1; entries from index
     * onward shift right by two.
     */
    /* Left out: ArrayUtils (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final Object[] insertPair(Object[] data, int index, Object key, Object value) {
        Object[] result = new Object[data.length + 2];
        ArrayUtils.copyInto(data, result, 0, 0, index, 6);
        ArrayUtils.copyRange(data, result, index + 2, index, data.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }
    */

    /**
     * Drops the key/value pair at index and index + 1; the input must hold at least two entries
     * from index.
     */
    /* Left out: ArrayUtils (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final Object[] removePair(Object[] data, int index) {
        Object[] result = new Object[data.length - 2];
        ArrayUtils.copyInto(data, result, 0, 0, index, 6);
        ArrayUtils.copyRange(data, result, index, index + 2, data.length);
        return result;
    }
    */

    /* Left out: ArrayUtils (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final Object[] removeAt(Object[] data, int index) {
        Object[] result = new Object[data.length - 1];
        ArrayUtils.copyInto(data, result, 0, 0, index, 6);
        ArrayUtils.copyRange(data, result, index, index + 1, data.length);
        return result;
    }
    */

    /* Left out: PaddingModifier, PaddingSize, WidgetModifier (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final WidgetModifier padding(WidgetModifier modifier, float all) {
        Intrinsics.checkNotNullParameter(modifier, "$this$padding");
        PaddingSize size = CompatHelpers.makeDimension(all);
        return (modifier.then(new PaddingModifier(size, size, size, size, 9)));
    }
    */

    /* Left out: PaddingModifier, WidgetModifier (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final WidgetModifier paddingXY(WidgetModifier modifier, float horizontal, float vertical) {
        Intrinsics.checkNotNullParameter(modifier, "$this$padding");
        return modifier.then(new PaddingModifier(makeDimension(horizontal), makeDimension(vertical),
                makeDimension(horizontal), makeDimension(vertical), 9));
    }
    */

    /**
     * Converts each dimension resource to dp by dividing by density before summing; an empty list
     * gives 0.
     */
    public static final float sumDimensions(List dimensions, Resources resources) {
        float sum = 0f;
        Iterator iterator = dimensions.iterator();
        while (iterator.hasNext()) {
            sum += resources.getDimension(((Number) iterator.next()).intValue()) / resources.getDisplayMetrics().density;
        }
        return sum;
    }

    /**
     * Below SDK 18 falls back to the hidden putIBinder method by reflection; failures are logged
     * and the value is not stored.
     */
    /* Left out: DeviceUtil, LogHelper (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void putBinderCompat(Bundle bundle, String key, IBinder value) {
        if (DeviceUtil.SDK_INT >= 18) {
            bundle.putBinder(key, value);
        } else {
            // The reflected Method is cached in a static field so the lookup happens once per
            // process.
            Method setMethod = putIBinderMethod;
            if (setMethod == null) {
                try {
                    Method method = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                    method.setAccessible(true);
                    putIBinderMethod = method;
                    setMethod = putIBinderMethod;
                } catch (NoSuchMethodException e) {
                    LogHelper.warn("Failed to retrieve putIBinder method", e);
                }
            }

            if (setMethod != null) {
                try {
                    setMethod.invoke(bundle, key, value);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                    LogHelper.warn("Failed to invoke putIBinder via reflection", e);
                }
            }
        }
    }
    */

    /**
     * Below SDK 18 uses the hidden getIBinder method; returns null when reflection fails or the
     * key is absent.
     */
    /* Left out: DeviceUtil, LogHelper (library types and helpers under renamed names) are missing or wait for the library copies.
    public static IBinder getIBinderCompat(Bundle bundle, String key) {
        if (DeviceUtil.SDK_INT >= 18) {
            IBinder binder = bundle.getBinder(key);
            return binder;
        } else {
            Method getMethod = getIBinderMethod;
            if (getMethod == null) {
                try {
                    Method method = Bundle.class.getMethod("getIBinder", String.class);
                    method.setAccessible(true);
                    getIBinderMethod = method;
                    getMethod = getIBinderMethod;
                } catch (NoSuchMethodException e) {
                    LogHelper.warn("Failed to retrieve getIBinder method", e);
                }
            }

            if (getMethod != null) {
                try {
                    return (IBinder) getMethod.invoke(bundle, key);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                    LogHelper.warn("Failed to invoke getIBinder via reflection", e);
                }
            }

            return null;
        }
    }
    */

    /**
     * Keys are numbered "csd-0", "csd-1", ... in list order, one per byte array.
     */
    /* Left out: StringUtil (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void setCsdBuffers(MediaFormat format, List buffers) {
        for (int i = 0; i < buffers.size(); i++) {
            format.setByteBuffer(StringUtil.concat("csd-", i), ByteBuffer.wrap((byte[]) buffers.get(i)));
        }
    }
    */

    /* Left out: StatusException, TaskResultSink (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void setResultOrException(Status status, TaskResultSink sink) {
        // A status code of 0 or below counts as success and completes the sink with null.
        if (status.getStatusCode() <= 0) {
            sink.setResult(null);
        } else {
            sink.setException(new StatusException(status));
        }
    }
    */

    // Reads a long system property, parsing it without overflow and checking the allowed range
    /* Left out: CharHelpers (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final long getSystemLong(String name, long defaultValue, long minValue, long maxValue) {
        // A missing or unreadable property returns defaultValue unchecked; only a parsed value
        // must lie in minValue..maxValue.
        String value = getSystemProperty(name);
        if (value != null) {
            CharHelpers.checkRadix(10);
            int length = value.length();
            Long parsed;
            done: {
                invalid: {
                    if (length != 0) {
                        char firstChar = value.charAt(0);
                        int compared = Intrinsics.compare(firstChar, 48);
                        long limit = -9223372036854775807L;
                        int index;
                        int negative;
                        // A first char below '0' must be a sign followed by at least one digit; a
                        // lone "+" or "-" is rejected.
                        if (compared < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                // Negative numbers may reach Long.MIN_VALUE; positive ones stop at
                                // -Long.MAX_VALUE before negation.
                                limit = Long.MIN_VALUE;
                                negative = 1;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negative = 0;
                            }
                            index = 1;
                        } else {
                            negative = 0;
                            index = 0;
                        }
                        long result = 0L;
                        // The initial value is Long.MIN_VALUE / 10; it is swapped for limit / 10
                        // on the first comparison that fails, so the positive limit is applied
                        // lazily.
                        long multiplyLimit = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break done;
                                }
                                // The result was built as a negative number, so positive input is
                                // negated at the end.
                                parsed = -result;
                                break done;
                            }
                            int digit = Character.digit((int) value.charAt(index), 10);
                            // Any non-digit, including a sign after the first char, makes the
                            // whole value unrecognized.
                            if (digit < 0) {
                                break;
                            }
                            if (result < multiplyLimit) {
                                if (multiplyLimit != -256204778801521550L) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if (result < multiplyLimit) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            // Subtracting the digit would pass the limit, so the value does not
                            // fit in a long.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Reached for empty strings, bad characters and overflow alike.
                parsed = null;
            }
            if (parsed == null) {
                String message = "System property '" + name + "' has unrecognized value '" + value + "'";
                throw new IllegalStateException(message.toString());
            }
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                String message = "System property '" + name + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'";
                throw new IllegalStateException(message.toString());
            }
        }
        return defaultValue;
    }
    */

    /* Left out: SystemProps (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final String getSystemProperty(String name) {
        int initialized = SystemProps.INITIALIZED;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        return value;
    }
    */

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            int capacity = valueText.length() + 24;
            String message = new StringBuilder(capacity).append("null key in entry: null=").append(valueText).toString();
            throw new NullPointerException(message);
        }
        if (value == null) {
            String keyText = String.valueOf(key);
            int capacity = keyText.length() + 26;
            String message = new StringBuilder(capacity).append("null value in entry: ").append(keyText).append("=null")
                    .toString();
            throw new NullPointerException(message);
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied
    /* Left out: AppOpsCompat, ObjectsHelper (library types and helpers under renamed names) are missing or wait for the library copies.
    public static int checkSelfPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, pid, uid);
        int granted = 0;
        if (checkPermission != -1) {
            String op = AppOpsCompat.permissionToOp(permission);
            // Permissions with no matching app op are granted on the platform check alone.
            if (op == null) {
                return granted;
            }
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int myUid = android.os.Process.myUid();
            String myPackageName = context.getPackageName();
            int mode;
            // Only a check for this app's own uid and package uses checkOpNoThrow on SDK 29+; the
            // op must pass for both the calling uid and this package.
            if (myUid == uid && ObjectsHelper.equals(myPackageName, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager manager = AppOpsCompat.Api29Calls.getSystemService(context);
                    mode = AppOpsCompat.Api29Calls.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                    if (mode == 0) {
                        mode = AppOpsCompat.Api29Calls.checkOpNoThrow(manager, op, uid,
                                AppOpsCompat.Api29Calls.getOpPackageName(context));
                    }
                } else {
                    mode = AppOpsCompat.noteProxyOpNoThrow(context, op, packageName);
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(context, op, packageName);
            }
            if (mode == 0) {
                return granted;
            }
            return -2;
        }
        return -1;
    }
    */

    // Expands type parameters and inline classes to their underlying types; null on cycles
    /* Left out: ClassicTypeOps, SimpleTypeModel, TypeConstructorModel, TypeModel, TypeParameterModel, TypeSystemOps (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final TypeModel expandType(TypeModel type, HashSet visited) {
        ClassicTypeOps context = ClassicTypeOps.INSTANCE;
        TypeConstructorModel constructor = TypeSystemOps.Defaults.typeConstructor(context, type);
        if (!visited.add(constructor)) {
            return null;
        }
        TypeParameterModel parameter = TypeSystemOps.Defaults.getTypeParameterClassifier(context, constructor);
        TypeModel expanded;
        if (parameter != null) {
            expanded = expandType(TypeSystemOps.Defaults.getRepresentativeUpperBound(context, parameter), visited);
            if (expanded == null) {
                return null;
            }
            // A nullable type parameter over a non-null bound stays nullable after expansion.
            if (!TypeSystemOps.Defaults.isNullableType(context, expanded)
                    && TypeSystemOps.Defaults.isMarkedNullable(context, type)) {
                return TypeSystemOps.Defaults.makeNullable(context, expanded);
            }
        } else {
            if (!TypeSystemOps.Defaults.isInlineClass(context, constructor)) {
                return type;
            }
            TypeModel underlying = TypeSystemOps.Defaults.getUnsubstitutedUnderlyingType(context, type);
            if (underlying == null) {
                return null;
            }
            expanded = expandType(underlying, visited);
            if (expanded == null) {
                return null;
            }
            if (TypeSystemOps.Defaults.isNullableType(context, type)) {
                // A nullable inline class over a nullable or primitive underlying type is kept as
                // is.
                if (TypeSystemOps.Defaults.isNullableType(context, expanded) || expanded instanceof SimpleTypeModel
                        && TypeSystemOps.Defaults.isPrimitiveType(context, (SimpleTypeModel) expanded)) {
                    return type;
                }
                return TypeSystemOps.Defaults.makeNullable(context, expanded);
            }
        }
        return expanded;
    }
    */

    /* Left out: DeclarationRenderer, TypeConstructorInfo, getContainingDeclaration() (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final String debugInfo(TypeConstructorInfo constructor) {
        StringBuilder builder = new StringBuilder();
        appendLine(Intrinsics.stringPlus("type: ", constructor), builder);
        appendLine(Intrinsics.stringPlus("hashCode: ", constructor.hashCode()), builder);
        appendLine(Intrinsics.stringPlus("javaClass: ", constructor.getClass().getCanonicalName()), builder);
        // Prints every containing declaration from innermost to outermost.
        for (Declaration declaration = constructor.getDeclaration(); declaration != null;
                declaration = declaration.getContainingDeclaration()) {
            appendLine(Intrinsics.stringPlus("fqName: ", DeclarationRenderer.FQ_NAMES.render(declaration)), builder);
            appendLine(Intrinsics.stringPlus("javaClass: ", declaration.getClass().getCanonicalName()), builder);
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
        return text;
    }
    */

    /* Left out: DeviceUtil (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void endTrace() {
        if (DeviceUtil.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
    */

    /**
     * Looks for a container on the component first and otherwise uses the global application,
     * which must already be started.
     */
    /* Left out: DiApplication, DiApplicationOwner, DiComponent, DiContainer, DiGlobalContext, ScopedComponent (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final DiContainer getContainer(ComponentCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        DiContainer container;
        if (callbacks instanceof ScopedComponent) {
            container = ((ScopedComponent) callbacks).getContainer();
        } else if (callbacks instanceof DiComponent) {
            container = ((DiComponent) callbacks).getContainer();
        } else if (callbacks instanceof DiApplicationOwner) {
            container = ((DiApplicationOwner) callbacks).getApplication().holder.container;
        } else {
            DiApplication application = DiGlobalContext.application;
            if (application == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            container = application.holder.container;
        }
        return container;
    }
    */

    /* Left out: CoroutineExceptionHandlers, ExecutionContext, WidgetHelpers (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler rethrows the same exception it is passed on unchanged; otherwise the
            // handler error wraps it and the original becomes a suppressed exception.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerError);
                WidgetHelpers.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlers.handleUncaught(context, exception);
            return;
        }
        CoroutineExceptionHandlers.handleUncaught(context, exception);
    }
    */

    /* Left out: FeatureFlag, FlagsProvider, LONG_FLAG (library types and helpers under renamed names) are missing or wait for the library copies; it implements an interface of the class header, left out.
    @Override
    public Object get() {
        FeatureFlag<Long> flag = FeatureFlags.LONG_FLAG;
        return FlagsProvider.INSTANCE.get().getValue();
    }
    */

    /* Left out: ClassifierNode, CollectionOps, LazySequence, SequenceIterable, SequenceOps, SupertypeClassMapper, SupertypeRef (library types and helpers under renamed names) are missing or wait for the library copies; it implements an interface of the class header, left out.
    @Override
    public Iterable getNeighbors(Object node) {
        Collection<SupertypeRef> supertypes = ((ClassifierNode) node).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        LazySequence classifiers = SequenceOps.map(CollectionOps.asSequence(supertypes), SupertypeClassMapper.INSTANCE);
        return new SequenceIterable(classifiers);
    }
    */

    /**
     * Sets swipe thresholds to 0.1 and 0.6 and resets field c to 0 on the given behavior.
     */
    /* Left out: c, e, f, t(float) (library types and helpers under renamed names) are missing or wait for the library copies.
    public CompatHelpers(SwipeDismissBehavior behavior) {
        Objects.requireNonNull(behavior);
        behavior.e = SwipeDismissBehavior.t(0.1F);
        behavior.f = SwipeDismissBehavior.t(0.6F);
        behavior.c = 0;
    }
    */

    // Default-argument variant: bit 4 of the mask drops the layout resource
    /* Left out: TranslationContext (library types and helpers under renamed names) are missing or wait for the library copies.
    public static int inflateViewStubDefault(RemoteViews remoteViews, TranslationContext translationContext, int viewStubId,
            int layoutResId, int mask) {
        return inflateViewStub(remoteViews, translationContext, viewStubId, (mask & 4) != 0 ? 0 : layoutResId, null);
    }
    */

    /**
     * -1 means unset and leaves the format unchanged.
     */
    public static void maybeSetInteger(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Every method other than GET and HEAD may carry a body; the comparison is case sensitive.
     */
    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    /* Left out: SavedStateOwner (library types and helpers under renamed names) are missing or wait for the library copies.
    public static void setSavedStateRegistryOwner(View view, SavedStateOwner owner) {
        view.setTag(dk.tallazo.tv2regionerne.shared_entities.R.id.view_tree_saved_state_registry_owner, owner);
    }
    */

    public static final void setViewDisabled(RemoteViews remoteViews, int viewId) {
        Intrinsics.checkNotNullParameter(remoteViews, "<this>");
        remoteViews.setBoolean(viewId, "setEnabled", false);
    }

    // Default-argument variant: bit 4 defaults the minimum to 1, bit 8 the maximum to Integer.MAX_VALUE
    /* Left out: it calls the four-argument getSystemLong, left out.
    public static int getSystemIntWithDefaults(String name, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) getSystemLong(name, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
    */

    /* Left out: it calls the four-argument getSystemLong, left out.
    public static long getSystemLong(String name, long defaultValue) {
        return getSystemLong(name, defaultValue, 1L, Long.MAX_VALUE);
    }
    */

    /* Left out: PaddingSize (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final PaddingSize makeDimension(float value) {
        return new PaddingSize(value, 2);
    }
    */

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the result is truncated toward zero, e.g. 1.5 dp at
     * density 1.5 gives 2.
     */
    public static final int dpToPx(float dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(1, dp, metrics);
    }

    // Maps 0..4 to 1..5 and anything else to 0
    public static int toOrdinalCode(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Returns the value so it can be checked inline.
     */
    @CanIgnoreReturnValue
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value)
                    .toString();
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /**
     * Assumes min <= max; otherwise min wins for low values and max for high ones.
     */
    public static int constrain(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Matches elements with the class and all of their descendants.
     */
    public static String classSelector(String className) {
        return "." + className + ",." + className + " *";
    }

    public static final StringBuilder appendLine(String line, StringBuilder builder) {
        Intrinsics.checkNotNullParameter(line, "<this>");
        builder.append(line);
        builder.append('\n');
        return builder;
    }

    /* Left out: ClassIdentifier, NameTable (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final ClassIdentifier getClassId(NameTable nameTable, int index) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        return ClassIdentifier.fromString(nameTable.getQualifiedClassName(index), nameTable.isLocalClassName(index));
    }
    */

    /* Left out: NameTable, SimpleName (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final SimpleName getName(NameTable nameTable, int index) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        return SimpleName.guessByFirstCharacter(nameTable.getString(index));
    }
    */

    /* Left out: KClassLookup, KClassNames (library types and helpers under renamed names) are missing or wait for the library copies.
    public static final String debugString(Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return KClassNames.getSimpleName(KClassLookup.getKClass(value.getClass())) + "@" + value.hashCode();
    }
    */

    /* Left out: ConcurrentHashMap (library types and helpers under renamed names) are missing or wait for the library copies; it implements an interface of the class header, left out.
    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }
    */
}
