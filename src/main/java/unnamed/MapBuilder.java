package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_mobile.layoutManagers.CustomScrollbarBehaviourLinearLayoutManager;
import dk.brarono.shapeplus.core.R;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grab-bag of static helpers plus a clock and a value supplier; the many instances share no state
 * beyond the static fields.
 */
@Deprecated
/* Left out: TimeSource and ValueSupplier (a library clock and a measurement flag's supplier) are missing; the class is built without them.
public class MapBuilder implements TimeSource, ValueSupplier {
*/
public class MapBuilder {
    public static int activeCount;
    /* Left out: PrimaryProvider and SecondaryProvider (library providers) are missing.
    public static volatile PrimaryProvider primaryProvider;
    public static volatile SecondaryProvider secondaryProvider;
    */
    public static final MapBuilder INSTANCE = new MapBuilder();
    /* Left out: NamedSymbol and EmptyLockState (kotlinx-coroutines' Mutex internals) are missing.
    public static final NamedSymbol unlockFailState = new NamedSymbol("UNLOCK_FAIL");
    public static final NamedSymbol lockedState = new NamedSymbol("LOCKED");
    public static final NamedSymbol unlockedState = new NamedSymbol("UNLOCKED");
    public static final EmptyLockState lockedSpec = new EmptyLockState(lockedState);
    public static final EmptyLockState unlockedSpec = new EmptyLockState(unlockedState);
    */
    public static final int[] ATTRS_SINGLE = {2130969648};
    public static final int[] ATTRS_PAIR = {2130968719, 2130968720};
    public static final int[] ATTRS_TITLED = {2130969742, R.attr.title, 2130969992, 2130969993};
    public static final int[] ATTRS_TRIPLE = {2130969656, 2130969657, 2130969691};
    public static final int[] ATTRS_WITH_TITLE = {2130969742, 2130969897, R.attr.title};
    public static final MapBuilder DEFAULT_INSTANCE = new MapBuilder();
    public static final MapBuilder SHARED_INSTANCE = new MapBuilder();
    public static final MapBuilder MAIN_INSTANCE = new MapBuilder();
    public static final MapBuilder ALTERNATE_INSTANCE = new MapBuilder();
    public static final MapBuilder SPARE_INSTANCE = new MapBuilder();
    public static final MapBuilder RESERVE_INSTANCE = new MapBuilder();

    /**
     * Clamps at zero, so extra decrements never make the count negative. Not atomic, so concurrent
     * callers can lose updates.
     */
    public static void decrementActiveCount() {
        int count = activeCount;
        if (count > 0) {
            count--;
            activeCount = count;
        }
    }

    /* Left out: TimeSource's member; TimeSource is missing.
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
    */

    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Retries with the name wrapped in backticks, and throws if that name is also absent.
        return cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    /**
     * Breadth-first walk of supertypes that stops at the first class type not marked nullable, or
     * at a definitely-not-null type.
     */
    /* Left out: kotlin-reflect's type checker (TypeCheckerContext, SimpleTypeMarker, SmartSet, TypeSystemContext) waits for the library copies.
    public static final boolean hasNotNullSupertype(TypeCheckerContext instance, SimpleTypeMarker type, TypeCheckerContext.SupertypesPolicy provider) {
        Intrinsics.checkNotNullParameter(instance, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        TypeSystemContext typeSystemContext = instance.typeSystemContext;
        if ((typeSystemContext.isClassType(type) && !typeSystemContext.isMarkedNullable(type)) || typeSystemContext.isDefinitelyNotNullType(type)) {
            return true;
        }
        // The deque and visited set come from the context and must be released by clear() on every
        // exit that returns normally.
        instance.initialize();
        ArrayDeque<SimpleTypeMarker> arrayDeque = instance.supertypesDeque;
        Intrinsics.checkNotNull(arrayDeque);
        SmartSet visited = instance.supertypesSet;
        Intrinsics.checkNotNull(visited);
        arrayDeque.push(type);
        while (!arrayDeque.isEmpty()) {
            // Guards against runaway hierarchies; more than 1000 visited types aborts with the
            // visited list in the message.
            if (visited.size > 1000) {
                throw new IllegalStateException(Consumer.concatBuilder("Too many supertypes for type: ", type, ". Supertypes = ")
                        .append(CollectionUtils.joinToString(visited, null, null, null, null, 63)).toString());
            }
            SimpleTypeMarker newType = arrayDeque.pop();
            Intrinsics.checkNotNullExpressionValue(newType, "current");
            // Duplicates are skipped, so shared ancestors are expanded only once.
            if (visited.add(newType)) {
                // A nullable type passes nullability to its supertypes, so its branch is not
                // expanded.
                TypeCheckerContext.SupertypesPolicy minus = typeSystemContext.isMarkedNullable(newType) ? TypeCheckerContext.SupertypesPolicy.None.INSTANCE : provider;
                if (Intrinsics.areEqual(minus, TypeCheckerContext.SupertypesPolicy.None.INSTANCE)) {
                    minus = null;
                }
                if (minus == null) {
                    continue;
                } else {
                    TypeSystemContext typeSystemContext2 = instance.typeSystemContext;
                    for (KotlinTypeMarker argument : typeSystemContext2.supertypes(typeSystemContext2.typeConstructor(newType))) {
                        SimpleTypeMarker supertype = minus.transformType(instance, argument);
                        if ((typeSystemContext.isClassType(supertype) && !typeSystemContext.isMarkedNullable(supertype)) || typeSystemContext.isDefinitelyNotNullType(supertype)) {
                            instance.clear();
                            return true;
                        }
                        arrayDeque.add(supertype);
                    }
                }
            }
        }
        instance.clear();
        return false;
    }
    */

    /**
     * Nothing counts as not-null; a type marked nullable never does; a stub type counts only when
     * the context allows stubs to equal anything.
     */
    /* Left out: kotlin-reflect's type checker waits for the library copies.
    public static final boolean isNotNullTypeArgument(TypeCheckerContext instance, SimpleTypeMarker set, TypeConstructorMarker typeSubstitution) {
        TypeSystemContext typeSystemContext = instance.typeSystemContext;
        if (typeSystemContext.isNothing(set)) {
            return true;
        }
        if (typeSystemContext.isMarkedNullable(set)) {
            return false;
        }
        if (instance.isStubTypeEqualsToAnything && typeSystemContext.isStubType(set)) {
            return true;
        }
        return typeSystemContext.areEqualTypeConstructors(typeSystemContext.typeConstructor(set), typeSubstitution);
    }
    */

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static ArrayList toArrayList(Iterator it) {
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /* Left out: guava's Lists.newArrayList copy: CompatHelpers.checkNonNegative and SaturatedMath wait for the library copies.
    @SafeVarargs
    public static ArrayList newArrayListOf(Object... objArr) {
        int length = objArr.length;
        CompatHelpers.checkNonNegative(length, "arraySize");
        // Reserves about 10% plus 5 spare slots; for example 20 elements give capacity 27. The
        // long sum is saturated to the int range.
        ArrayList arrayList = new ArrayList(SaturatedMath.saturatedCast(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }
    */

    /* Left out: HintTextProvider (a library view interface) is missing.
    public static InputConnection attachHintText(InputConnection inputConnection, EditorInfo editorInfo, View targetView) {
        // An existing hint is kept; only the nearest ancestor that provides a hint is used.
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        for (ViewParent vp = targetView.getParent(); vp instanceof View; vp = vp.getParent()) {
            if (vp instanceof HintTextProvider) {
                editorInfo.hintText = ((HintTextProvider) vp).getHintText();
                return inputConnection;
            }
        }
        return inputConnection;
    }
    */

    /* Left out: kotlin's EmptyReadOnlyList (internal EmptyList) has no public counterpart.
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        // Sizes 0 and 1 are replaced by shared or singleton lists; longer lists are returned as
        // they are.
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = EmptyReadOnlyList.INSTANCE;
        }
        return list;
    }
    */

    // Adds an empty animator spanning the longest child so the set lasts as long as its slowest member.
    public static void playTogetherWithMaxDuration(AnimatorSet animatorSet, List list) {
        int size = list.size();
        long maxEnd = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            long startDelay = animator.getStartDelay();
            // Uses the end time of each child, delay plus duration; for example delay 100 and
            // duration 300 give 400.
            maxEnd = Math.max(maxEnd, animator.getDuration() + startDelay);
        }
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(maxEnd);
        // The list is changed by this call: the padding animator is inserted at index 0.
        list.add(0, padding);
        animatorSet.playTogether(list);
    }

    /* Left out: Rx copies NoArgFunction, FunctionAction, CompletableFromAction, CompletableSource, EmptyCompletableObserver, MainThreadSchedulers, DisposableHandle wait for the library copies.
    public static final DisposableHandle runOnMainThread(NoArgFunction function) {
        FunctionAction action = new FunctionAction(function);
        CompletableSource completable = new CompletableFromAction(action).observeOn(MainThreadSchedulers.mainThread());
        EmptyCompletableObserver observer = new EmptyCompletableObserver();
        completable.subscribeObserver(observer);
        return observer;
    }
    */

    /* Left out: compose-runtime's slot table: SlotAnchor waits for the library copies.
    // Binary search over anchors; returns the index, or -(insertionPoint + 1) when absent.
    public static final int search(ArrayList anchors, int location, int effectiveSize) {
        int high = anchors.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int anchorLocation = ((SlotAnchor) anchors.get(mid)).location;
            // A negative location is stored relative to the end and is made absolute by adding
            // effectiveSize.
            if (anchorLocation < 0) {
                anchorLocation += effectiveSize;
            }
            int cmp = Intrinsics.compare(anchorLocation, location);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // After the loop low is the insertion point; for example, insertion point 2 returns -3.
        low++;
        return -low;
    }
    */

    @BindingAdapter("itemDecoration")
    public static final void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(decoration, "decoration");
        // Only the first decoration is ever added, so rebinding does not stack duplicates.
        if (view.getItemDecorationCount() > 0) {
            return;
        }
        view.addItemDecoration(decoration);
    }

    @BindingAdapter("itemsHeightMap")
    public static final void setItemsHeightMap(RecyclerView view, Map heightMap) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(heightMap, "heightMap");
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        CustomScrollbarBehaviourLinearLayoutManager manager;
        if (layoutManager instanceof CustomScrollbarBehaviourLinearLayoutManager) {
            manager = (CustomScrollbarBehaviourLinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        if (manager != null) {
            // Takes a mutable copy, so later changes to the caller's map are not seen.
            manager.setHeightCache((LinkedHashMap) MapsKt.toMutableMap(heightMap));
        }
    }

    public static final <T> Observable<T> applyObservableSchedulers(Observable<T> observable) {
        AppSchedulers schedulers = AppSchedulers.INSTANCE;
        return observable.subscribeOn(AppSchedulers.getBackground()).observeOn(AppSchedulers.getUi());
    }

    public static final <T> Single<T> applySingleSchedulers(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        AppSchedulers schedulers = AppSchedulers.INSTANCE;
        Objects.requireNonNull(schedulers);
        Single<T> subscribed = single.subscribeOn(AppSchedulers.getBackground());
        Objects.requireNonNull(schedulers);
        return subscribed.observeOn(AppSchedulers.getUi());
    }

    public static Object newProxyInstance(Class cls, InvocationHandler invocationHandler) {
        // Returns null instead of building a proxy when no handler is given.
        if (invocationHandler == null) {
            return null;
        }
        Class[] interfaces = {cls};
        return cls.cast(Proxy.newProxyInstance(MapBuilder.class.getClassLoader(), interfaces, invocationHandler));
    }

    /**
     * Returns the value paired with the first key that matches; null keys match null. Extra
     * entries in the longer array are ignored.
     */
    public static String mapValue(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    /* Left out: play-services' ResourceStrings waits for the library copies.
    public static String getAppIdOrDefault(Context context, @Nullable String defaultAppId) {
        Objects.requireNonNull(context, "null reference");
        // When no default is given, the resource package name is passed instead.
        return ResourceStrings.getResourceString("google_app_id", context.getResources(),
                TextUtils.isEmpty(defaultAppId) ? ResourceStrings.resourcePackageName(context) : defaultAppId);
    }
    */

    public static void checkRequirement(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        // Header packs the field id with a size of 4 in the high 16 bits; 0x40000 is 4 << 16.
        parcel.writeInt(i | 0x40000);
        parcel.writeInt(z ? 1 : 0);
    }

    /**
     * A null value writes nothing, so the field is absent from the parcel.
     */
    public static void writeBooleanObject(Parcel parcel, int i, @Nullable Boolean bool) {
        if (bool == null) {
            return;
        }
        parcel.writeInt(i | 0x40000);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int i, @Nullable Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishHeader(parcel, beginHeader);
    }

    public static void writeDouble(Parcel parcel, int i, double d) {
        // 524288 is 8 << 16, the header for an 8-byte value.
        parcel.writeInt(i | 524288);
        parcel.writeDouble(d);
    }

    public static void writeFloat(Parcel parcel, int i, float f) {
        parcel.writeInt(i | 0x40000);
        parcel.writeFloat(f);
    }

    public static void writeBinder(Parcel parcel, int i, @Nullable IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, beginHeader);
    }

    public static void writeInt(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | 0x40000);
        parcel.writeInt(i2);
    }

    public static void writeIntArray(Parcel parcel, int i, @Nullable int[] iArr) {
        if (iArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeIntArray(iArr);
        finishHeader(parcel, beginHeader);
    }

    public static void writeLong(Parcel parcel, int i, long j) {
        parcel.writeInt(i | 524288);
        parcel.writeLong(j);
    }

    public static void writeLongArray(Parcel parcel, int i, @Nullable long[] jArr) {
        if (jArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeLongArray(jArr);
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelable(Parcel parcel, int i, @Nullable Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int i, @Nullable String str) {
        if (str == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeString(str);
        finishHeader(parcel, beginHeader);
    }

    public static void writeStringList(Parcel parcel, int i, @Nullable List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        parcel.writeStringList(list);
        finishHeader(parcel, beginHeader);
    }

    /**
     * Each null element is written as 0; others are written with a length prefix by
     * writeParcelableObject.
     */
    public static void writeParcelableArray(Parcel parcel, int i, @Nullable Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableObject(parcel, parcelable, i2);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(Parcel parcel, int i, @Nullable List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableObject(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static int beginHeader(Parcel parcel, int i) {
        // The high bits are all set to mark a variable-length field; the zero is a size slot that
        // finishHeader fills in later.
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        // Returns the position where the payload starts; finishHeader needs it.
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // The size slot sits 4 bytes before the payload start. It is overwritten with the payload
        // length, then the cursor is restored.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeParcelableObject(Parcel parcel, Parcelable parcelable, int i) {
        int dataPosition = parcel.dataPosition();
        // The 1 is written as a placeholder and then overwritten with the object's byte length.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    // Groups are stored as five ints each: key, info bits, parent anchor, group size, data anchor.
    public static final int slotAnchor(int[] groups, int index) {
        int address = index * 5;
        int dataAnchor = groups[address + 4];
        // The anchor is shifted by the number of flag bits set in the top three bits of the info
        // word.
        return getVersion(groups[address + 1] >> 28) + dataAnchor;
    }

    public static final void updateGroupSize(int[] groups, int index, int value) {
        if ((value >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        groups[index * 5 + 3] = value;
    }

    public static final void updateNodeCount(int[] groups, int index, int value) {
        // The node count must fit below the flag bits; the top five bits of the info word are
        // kept.
        if ((value >= 0 && value < 134217727 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int address = index * 5 + 1;
        groups[address] = value | groups[address] & 0xf8000000;
    }

    /**
     * Maps ordinals 0, 1, 2 to codes 3, 1, 2; any other ordinal throws.
     */
    /* Left out: TriStateOption and UnexpectedBranchException (library types) are missing.
    public static final int toStateCode(TriStateOption option) {
        int ordinal = option.ordinal();
        int code = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedBranchException();
                }
            } else {
                code = 1;
            }
        } else {
            code = 3;
        }
        return code;
    }
    */

    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    public static final LayoutInflater layoutInflater(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
        return inflater;
    }

    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    /* Left out: kotlin's EmptyReadOnlyList, ArrayUtils and ArrayCollection (internal collections) have no public counterpart.
    public static final List listOfElements(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A non-empty array is wrapped, not copied; an empty one gives the shared empty list.
        return elements.length > 0 ? ArrayUtils.asList(elements) : EmptyReadOnlyList.INSTANCE;
    }

    public static final List listOfNotNull(Object element) {
        return element != null ? singletonListOf(element) : EmptyReadOnlyList.INSTANCE;
    }

    public static final List mutableListOfElements(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The true flag is passed to ArrayCollection; the ArrayList copies the elements.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayCollection(elements, true));
    }
    */

    @BindingAdapter("scrollByX")
    public static final void scrollByX(RecyclerView view, int x) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.scrollBy(x, 0);
    }

    @BindingAdapter("scrollListener")
    public static final void addScrollListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        view.addOnScrollListener(listener);
    }

    /* Left out: Rx copies (CompletableSource, ObservableStream, SingleStream, DisposableHandle, InvokeConsumer, InvokeSuccessConsumer, ErrorHandlers, ErrorLoggers, ToStringBuilder) wait for the library copies.
    public static final DisposableHandle subscribeCompletable(CompletableSource completable, NoArgFunction onComplete) {
        return completable.subscribeActions(new FunctionCompleteAction(onComplete), ErrorHandlers.LOG_ERROR);
    }

    public static final DisposableHandle subscribeObservable(ObservableStream observable, SingleArgFunction onNext) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        DisposableHandle disposable = observable.subscribeNext(new InvokeConsumer(onNext, 4), ErrorLoggers.TIMBER_LOG);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(onNext, { Timber.e(it) })");
        return disposable;
    }

    public static final DisposableHandle subscribeSingle(SingleStream single, SingleArgFunction onNext) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        return single.subscribeSuccess(new InvokeSuccessConsumer(onNext, 6), ToStringBuilder.errorLogger);
    }
    */

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Converts the value read as unsigned 64 bits without losing the top bit.
    public static final double unsignedToDouble(long value) {
        // Splits off the low 11 bits so the conversion keeps the unsigned top bit; for example -1L
        // gives about 1.8e19.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    public static final int dataAnchor(int[] groups, int index) {
        return groups[index * 5 + 4];
    }

    public static final int groupSize(int[] groups, int index) {
        return groups[index * 5 + 3];
    }

    public static final boolean hasAux(int[] groups, int index) {
        return (groups[index * 5 + 1] & 0x10000000) != 0;
    }

    public static final boolean hasObjectKey(int[] groups, int index) {
        return (groups[index * 5 + 1] & 0x20000000) != 0;
    }

    public static final boolean isNode(int[] groups, int index) {
        return (groups[index * 5 + 1] & 0x40000000) != 0;
    }

    /**
     * Turns a miss into its insertion point, so the result is never negative.
     */
    /* Left out: it calls search, which waits with the slot table (SlotAnchor).
    public static final int locationOf(ArrayList anchors, int location, int effectiveSize) {
        int index = search(anchors, location, effectiveSize);
        if (index < 0) {
            index++;
            index = -index;
        }
        return index;
    }
    */

    public static final int nodeCount(int[] groups, int index) {
        // The low 27 bits hold the node count.
        return groups[index * 5 + 1] & 0x7ffffff;
    }

    public static final int parentAnchor(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    public static final void updateDataAnchor(int[] groups, int index, int value) {
        groups[index * 5 + 4] = value;
    }

    public static final void updateParentAnchor(int[] groups, int index, int value) {
        groups[index * 5 + 2] = value;
    }

    /* Left out: Rx copies DisposableHandle and DisposableBag wait for the library copies.
    public static final DisposableHandle addTo(DisposableHandle disposable, DisposableBag compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
        return disposable;
    }
    */

    /**
     * Maps 0 to 4 onto 1 to 5; any other input gives 0.
     */
    public static int toCompatCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static Object requireNonNullValue(@Nullable Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        return obj;
    }

    /* Left out: ClickChain, WidgetAction, ActionClickListener (glance) and ClosableSource wait for the library copies.
    public static final ClickChain onClick(ClickChain chain, WidgetAction onClick) {
        Intrinsics.checkNotNullParameter(chain, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return chain.withListener(new ActionClickListener(onClick));
    }

    public static void closeSourceQuietly(@Nullable ClosableSource source) {
        if (source != null) {
            try {
                // An IOException thrown while closing is swallowed.
                source.close();
            } catch (IOException unused) {
            }
        }
    }
    */

    public static void closeQuietly(@Nullable Closeable keyString) {
        if (keyString != null) {
            try {
                keyString.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Null sorts before any non-null value; two identical references are equal.
     */
    public static final int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    // Number of set bits in a three-bit value.
    public static final int getVersion(int cptTimeSecond) {
        int count = 2;
        switch (cptTimeSecond) {
            case 0:
                count = 0;
                break;
            case 1:
            case 2:
            case 4:
                count = 1;
                break;
            case 3:
            case 5:
            case 6:
                break;
            default:
                count = 3;
                break;
        }
        return count;
    }

    /* Left out: TimeSource's and ValueSupplier's members; ConfigFlag, ConfigFlags, FlagRegistry (play-services measurement flags) are missing.
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        // The flag local is never read; the value comes from the registry.
        return FlagRegistry.INSTANCE.get().currentValue();
    }
    */
}
