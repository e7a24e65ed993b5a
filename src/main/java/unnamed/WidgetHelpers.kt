/*
 * Gathers helpers for a widget and tab UI layer: turning click actions into Intents and
 * PendingIntents, linking a TabLayout to a pager found by id, mapping between primitive and boxed
 * classes, reading scaled lists from a proto reader, bounds checks with formatted messages, byte
 * escaping, colour and night-mode lookup, and sorted-array searches. Nearly everything lives in
 * the companion object as @JvmStatic functions, which hold no mutable fields of their own. The
 * intent builders call each other: createPendingIntent and createFillInIntent dispatch on the
 * action kind, build the base Intent with createIntent, createServiceIntent or
 * createActivityIntent, and recurse for a ForwardingAction. The class itself implements several
 * reader and provider interfaces with small fixed behaviours, and INSTANCE is passed as a
 * ListReader by readBytesList.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * One class implements six interfaces; each override is a small adapter, and the companion object
 * creates ten separate instances of it.
 */
class WidgetHelpers : ProtoTypeProvider,
    ListReader,
    TypeProvider,
    TypeSupplier,
    ScalarReader,
    ValueSupplier {

    /**
     * Delegates to FlagProvider.SUPPLIER on each call, so the value is looked up fresh rather than
     * cached here.
     */
    override fun getDefaultValue(): Any? {
        return FlagProvider.SUPPLIER.get().value()
    }

    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: FlexibleBound,
        upperBound: FlexibleBound
    ): KotlinType {
        // Only the "kotlin.jvm.PlatformType" id yields a real flexible type; any other id returns
        // an error type whose message carries the id and both bounds, rather than throwing, so
        // callers get a value in every case.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.createErrorType("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
        }

        // A raw flag on the proto selects RawFlexibleType; otherwise the plain flexible type
        // spanning lowerBound..upperBound is built.
        if (proto.hasExtension(ProtoFlags.isRaw)) {
            return RawFlexibleType(lowerBound, upperBound)
        }
        return FlexibleTypes.flexibleType(lowerBound, upperBound)
    }

    override fun completeCall(client: Any, proto: Any) {
        // Both arguments are cast, so a client that is not a ServiceClient, a proto that is not a
        // CompletionCallback or a service that is not a ViewDelegate fails with ClassCastException
        // before anything runs.
        val serviceClient = client as ServiceClient
        val typeComplete = proto as CompletionCallback
        val type = serviceClient.getService() as ViewDelegate
        type.execute()
        // The result is set only after execute() returns; if execute throws, setResult is never
        // reached.
        typeComplete.setResult(null)
    }

    /**
     * Multiplies the read value by scalar and rounds to the nearest integer, e.g. 2.4 × 1.5 = 3.6
     * gives 4; halves round up, so 0.5 gives 1 and -0.5 gives 0.
     */
    @Throws(IOException::class)
    override fun readScaled(reader: ProtoReader, scalar: Float): Any? {
        return Math.round(Bicubic.readValue(reader) * scalar)
    }

    /**
     * Returns null without touching the reader.
     */
    @Throws(Exception::class)
    override fun readNullable(
        reader: NullableReader
    ): Any? {
        return null
    }

    /**
     * Identity transform: the same instance comes back and options are not consulted.
     */
    override fun transform(
        value: Transformable,
        options: TransformOptions
    ): Transformable {
        return value
    }

    companion object {
        /**
         * Shared instance that readBytesList hands to readList as its ListReader.
         */
        @JvmField
        val INSTANCE = WidgetHelpers()

        /**
         * State sets for ColorStateList lookups in resolveCheckedColor; UNCHECKED_STATE_SET holds
         * the negated value, which under Android's state-spec convention matches states where that
         * attribute is not set.
         */
        @JvmField
        val CHECKED_STATE_SET = intArrayOf(16842912)

        @JvmField
        val UNCHECKED_STATE_SET = intArrayOf(-16842912)

        /**
         * Shared zero-length arrays; being empty, they hold no elements that one holder could
         * change under another.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOf<Any?>()

        @JvmField
        val SECOND_INSTANCE = WidgetHelpers()

        @JvmField
        val THIRD_INSTANCE = WidgetHelpers()

        @JvmField
        val TAB_ATTRS = intArrayOf(2130969815)

        @JvmField
        val TAB_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.horizontalSpacing,
            android.R.attr.verticalSpacing,
            2130969127,
            2130969128,
            2130969129,
            2130969130,
            2130969224,
            2130970002
        )

        @JvmField
        val TAB_ITEM_ATTRS = intArrayOf(2130969560, 2130969696)

        @JvmField
        val BUTTON_ATTRS = intArrayOf(2130968914, 2130969559)

        @JvmField
        val FOURTH_INSTANCE = WidgetHelpers()

        @JvmField
        val FIFTH_INSTANCE = WidgetHelpers()

        @JvmField
        val SIXTH_INSTANCE = WidgetHelpers()

        @JvmField
        val SEVENTH_INSTANCE = WidgetHelpers()

        @JvmField
        val EIGHTH_INSTANCE = WidgetHelpers()

        @JvmField
        val NINTH_INSTANCE = WidgetHelpers()

        @JvmField
        val TENTH_INSTANCE = WidgetHelpers()

        @JvmStatic
        fun createIntent(action: AppAction, actionContext: ActionContext): Intent? {
            when (action) {
                is ComponentAction -> {
                    return Intent().setComponent(action.componentName)
                }

                is ActivityAction -> {
                    return Intent(actionContext.context, action.receiverClass)
                }

                is BroadcastAction -> {
                    return action.intent
                }

                is IntentAction -> {
                    return Intent(null as String?).setComponent(null)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Unlike createPendingIntent, every branch here passes its base Intent through
         * IntentTrampoline.wrap with the item index i; a null or unrecognised action falls through
         * every type check and reaches the IllegalStateException.
         */
        @JvmStatic
        fun createFillInIntent(
            action: ClickAction?,
            actionContext: ActionContext,
            i: Int,
            factory: ActionFactory
        ): Intent {
            val intent: Intent
            // The last argument to IntentTrampoline.wrap tells the intent kinds apart: 1 for
            // activity, 2 for broadcasts (AppAction, callbacks) and 3 for service. Keep these in
            // step with whatever reads them.
            if (action is ActivityTarget) {
                // The factory maps the target's parameters before createActivityIntent copies them
                // into extras; the cast fails if the factory returns anything other than
                // ActionParameters.
                intent = IntentTrampoline.wrap(
                    createActivityIntent(
                        action,
                        actionContext,
                        factory.invoke(action.parameters()) as ActionParameters
                    ),
                    actionContext,
                    i,
                    1
                )
            } else {
                if (action is ServiceTarget) {
                    val intent1 = createServiceIntent(action, actionContext)
                    action.isForegroundService()
                    intent = IntentTrampoline.wrap(intent1, actionContext, i, 3)
                } else {
                    if (action is AppAction) {
                        val intent3 = IntentTrampoline.wrap(createIntent(action, actionContext), actionContext, i, 2)
                        return intent3
                    }

                    if (action is CallbackAction) {
                        // Callback actions get their Intent from the Glance callback receiver's
                        // companion, built for this widget id with the parameters the factory
                        // produces from null.
                        val receiverCompanion = ActionCallbackBroadcastReceiver.a
                        val context = actionContext.context
                        return IntentTrampoline.wrap(
                            receiverCompanion.a(
                                context,
                                actionContext.appWidgetId,
                                factory.invoke(null) as ActionParameters
                            ),
                            actionContext,
                            i,
                            2
                        )
                    }

                    if (action is ForwardingAction) {
                        // Nested ForwardingActions are unwrapped one level per call; at each level
                        // the outer action is wrapped in ActionWrapper, so the inner branch's
                        // factory.invoke calls go through it.
                        return createFillInIntent(
                            action.innerAction,
                            actionContext,
                            i,
                            ActionWrapper(action)
                        )
                    } else {
                        throw IllegalStateException("Cannot create fill-in Intent for action type: $action")
                    }
                }
            }

            return intent
        }

        /**
         * Each branch uses request code 0, so two calls whose Intents compare equal under
         * Intent.filterEquals resolve to the same PendingIntent.
         */
        @JvmStatic
        fun createPendingIntent(
            action: ClickAction?,
            actionContext: ActionContext,
            i: Int,
            factory: ActionFactory
        ): PendingIntent {
            if (action is ActivityTarget) {
                val parameters = factory.invoke(action.parameters()) as ActionParameters
                val intent = createActivityIntent(action, actionContext, parameters)
                // The trampoline is used only when there are parameters to carry and the target is
                // not an IntentActivityTarget; e.g. a ClassActivityTarget with empty parameters
                // goes straight to getActivity.
                val activityIntent = if (action !is IntentActivityTarget && !parameters.isEmpty()) {
                    IntentTrampoline.wrap(intent, actionContext, i, 1)
                } else {
                    intent
                }
                return PendingIntent.getActivity(actionContext.context, 0, activityIntent, 167772160)
            }
            if (action is ServiceTarget) {
                val intent = createServiceIntent(action, actionContext)
                // getForegroundService exists only from API 26 (O), so on older devices a
                // foreground-service action falls back to getService.
                if (action.isForegroundService() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return PendingIntent.getForegroundService(actionContext.context, 0, intent, 167772160)
                }
                return PendingIntent.getService(actionContext.context, 0, intent, 167772160)
            }
            if (action is AppAction) {
                return PendingIntent.getBroadcast(
                    actionContext.context,
                    0,
                    createIntent(action, actionContext),
                    167772160
                )
            }
            // Reached for CallbackAction, ForwardingAction and anything else including null; only
            // the first two continue, the rest throw.
            if (action !is CallbackAction) {
                if (action !is ForwardingAction) {
                    throw IllegalStateException("Cannot create PendingIntent for action type: $action")
                }
                // A ForwardingAction is handled by recursing on its inner action, with
                // ActionWrapper(action) as the factory.
                return createPendingIntent(action.innerAction, actionContext, i, ActionWrapper(action))
            }
            val context = actionContext.context
            // Same callback Intent as in createFillInIntent, but handed straight to getBroadcast
            // without the trampoline.
            val receiverCompanion = ActionCallbackBroadcastReceiver.a
            return PendingIntent.getBroadcast(
                context,
                0,
                receiverCompanion.a(context, actionContext.appWidgetId, factory.invoke(null) as ActionParameters),
                167772160
            )
        }

        /**
         * Works only when the KClassRef is a JavaClassRef; any other implementation throws
         * ClassCastException.
         */
        @JvmStatic
        fun toJavaClass(kClass: KClassRef): Class<*> {
            return (kClass as JavaClassRef).jClass()
        }

        @JvmStatic
        fun toKotlinClass(type: Class<*>): KClassRef {
            return Reflection.getOrCreateKotlinClass(type)
        }

        /**
         * Maps a primitive class to its wrapper by name, e.g. int gives java.lang.Integer; a
         * non-primitive class comes back unchanged, as would any primitive name not listed.
         */
        @JvmStatic
        fun toBoxedClass(kClass: KClassRef): Class<*> {
            val fieldRef = kClass as JavaClassRef
            val primitiveClass = fieldRef.jClass()
            when {
                !primitiveClass.isPrimitive -> {
                    return primitiveClass
                }

                else -> {
                    when (primitiveClass.name) {
                        "int" -> {
                            return java.lang.Integer::class.java
                        }

                        "float" -> {
                            return java.lang.Float::class.java
                        }

                        "double" -> {
                            return java.lang.Double::class.java
                        }

                        "long" -> {
                            return java.lang.Long::class.java
                        }

                        "short" -> {
                            return java.lang.Short::class.java
                        }

                        "boolean" -> {
                            return java.lang.Boolean::class.java
                        }

                        "char" -> {
                            return java.lang.Character::class.java
                        }

                        "byte" -> {
                            return java.lang.Byte::class.java
                        }

                        "void" -> {
                            return java.lang.Void::class.java
                        }

                        else -> {
                            return primitiveClass
                        }
                    }
                }
            }
        }

        /**
         * Inverse of toBoxedClass: a primitive is returned as is, a wrapper such as
         * java.lang.Integer gives Integer.TYPE, and any other class, e.g. String, gives null
         * rather than itself.
         */
        @JvmStatic
        fun toPrimitiveClass(kClass: KClassRef): Class<*>? {
            val fieldRef = kClass as JavaClassRef
            val boxedClass = fieldRef.jClass()
            if (boxedClass.isPrimitive) {
                return boxedClass
            }
            when (boxedClass.getName()) {
                "java.lang.Void" -> return java.lang.Void.TYPE

                "java.lang.Integer" -> return java.lang.Integer.TYPE

                "java.lang.Float" -> return java.lang.Float.TYPE

                "java.lang.Double" -> return java.lang.Double.TYPE

                "java.lang.Long" -> return java.lang.Long.TYPE

                "java.lang.Short" -> return java.lang.Short.TYPE

                "java.lang.Boolean" -> return java.lang.Boolean.TYPE

                "java.lang.Character" -> return java.lang.Character.TYPE

                "java.lang.Byte" -> return java.lang.Byte.TYPE

                else -> return null

            }
        }

        /**
         * Service counterpart of createIntent: a component, a class bound to the widget's context,
         * or the target's own Intent, with NoWhenBranchMatchedException for any other target.
         */
        @JvmStatic
        fun createServiceIntent(
            target: ServiceTarget,
            actionContext: ActionContext
        ): Intent? {
            when (target) {
                is ComponentServiceTarget -> {
                    return Intent().setComponent(target.componentName)
                }

                is ClassServiceTarget -> {
                    return Intent(actionContext.context, target.serviceClass)
                }

                is IntentServiceTarget -> {
                    return target.intent
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createActivityIntent(
            target: ActivityTarget,
            actionContext: ActionContext,
            parameters: ActionParameters
        ): Intent {
            // An ActivityTarget of another kind throws IllegalStateException, and the !! throws
            // NullPointerException if the chosen branch yields null.
            val intent: Intent = when (target) {
                is ComponentActivityTarget -> Intent().setComponent(target.componentName)
                is ClassActivityTarget -> Intent(actionContext.context, target.activityClass)
                is IntentActivityTarget -> target.intent
                else -> throw IllegalStateException("Action type not defined in app widget package: $target")
            }!!
            // Every parameter becomes an extra keyed by its Key name, e.g. a key named "id" with
            // value 7 becomes extra "id" = 7; putExtras merges, so extras already on a target's
            // own Intent stay unless a parameter uses the same name.
            val map = parameters.asMap()
            val collection = ArrayList<NamedValue<String, Any?>>(map.size)
            for (entry in map.entries) {
                val key = entry.key as ActionParameters.Key
                collection.add(NamedValue(key.name, entry.value))
            }
            val pairs = collection.toTypedArray()
            intent.putExtras(Preconditions2.bundleOf(*pairs))
            return intent
        }

        /**
         * With requireAll = false the adapter also runs when only one of pagerId and tabTitles is
         * bound; the missing one arrives with its default value.
         */
        @JvmStatic
        @BindingAdapter(value = ["pagerId", "tabTitles"], requireAll = false)
        fun attachTabLayoutMediator(layout: TabLayout, i: Int, list: List<*>?) {
            val tabHolder = TabHolder<View?>()
            // Walk up the ancestors until one of them contains the pager view
            var ancestor: ViewGroup? = layout.parent as? ViewGroup
            // Searching stops at the first ancestor whose findViewById(i) returns a view, so the
            // nearest match wins; if none is found childView stays null and neither branch below
            // runs.
            while (tabHolder.value == null && ancestor != null) {
                tabHolder.value = ancestor.findViewById<View>(i)
                ancestor = ancestor.parent as? ViewGroup
            }

            val childView = tabHolder.value
            if (childView is ViewPager2) {
                // A ViewPager2 without an adapter is not linked now; PendingAttachRunnable is
                // posted to the pager so the attempt runs later from its message queue.
                if (childView.adapter != null) {
                    attachToPager(layout, tabHolder, list)
                } else {
                    (tabHolder.value as ViewPager2).post(
                        PendingAttachRunnable(tabHolder, layout, list, 1)
                    )
                }
            } else if (childView is AutoScrollViewPager) {
                val autoScrollViewPager = childView
                // For AutoScrollViewPager the mediator is assembled here step by step, with titles
                // supplied by TitleStrategy(list, 9).
                val tabLayoutMediator = TabLayoutMediator(
                    layout,
                    autoScrollViewPager,
                    TitleStrategy(list, 9)
                )
                if (!ViewCompat.attachHelper.isAttachedToWindow(childView)) {
                    tabLayoutMediator.detach()
                } else {
                    childView.addOnAttachStateChangeListener(
                        MediatorDetachListener(childView, tabLayoutMediator)
                    )
                }

                // Order matters: the attached check must pass, then the adapter is stored and must
                // be non-null before attached is set; the page-change, tab-selected and
                // adapter-data listeners are registered next, and only after all three are tabs
                // populated and the pager's currentItem passed to the layout.
                check(!tabLayoutMediator.attached) { "TabLayoutMediator is already attached" }
                val adapter = autoScrollViewPager.adapter
                tabLayoutMediator.adapter = adapter
                // checkNotNull throws IllegalStateException with this message when the pager has
                // no adapter; by then the mediator's adapter field has already been assigned null.
                checkNotNull(adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }
                tabLayoutMediator.attached = true
                val pageChangeCallback = TabLayoutMediator.PageChangeCallback(layout)
                tabLayoutMediator.pageChangeCallback = pageChangeCallback
                autoScrollViewPager.addPageChangeListener(pageChangeCallback)
                val tabSelectedListener = TabLayoutMediator.TabSelectedListener()
                tabLayoutMediator.tabSelectedListener = tabSelectedListener
                layout.a(tabSelectedListener)
                val adapterObserver = tabLayoutMediator.AdapterObserver()
                tabLayoutMediator.adapterObserver = adapterObserver
                adapter.registerAdapterDataObserver(adapterObserver)
                tabLayoutMediator.populateTabs()
                layout.p(
                    autoScrollViewPager.currentItem,
                    0.0f,
                    true,
                    true
                )
            }
        }

        @JvmStatic
        fun attachToPager(
            layout: TabLayout,
            tabHolder: TabHolder<*>,
            list: List<*>?
        ) {
            // Precondition: tabHolder.value must be a ViewPager2, which attachTabLayoutMediator
            // checks before its direct call; otherwise this cast throws ClassCastException.
            val viewPager = tabHolder.value as ViewPager2
            val titleCallback = TitleCallback(list)
            val mediator = com.google.android.material.tabs.c(layout, viewPager, titleCallback)
            val pagerView = tabHolder.value as View
            // When the pager is attached to a window a PagerDetachListener holding the mediator is
            // added, otherwise mediator.b() is called at once; mediator.a() runs in both cases.
            if (!ViewCompat.attachHelper.isAttachedToWindow(pagerView)) {
                mediator.b()
            } else {
                pagerView.addOnAttachStateChangeListener(PagerDetachListener(pagerView, mediator))
            }
            mediator.a()
        }

        /**
         * Strips prefix plus its dot from name: "a.b.c" with prefix "a.b" gives "c", a name equal
         * to the prefix gives ROOT, and a root prefix or a name outside the prefix returns name
         * unchanged.
         */
        @JvmStatic
        fun tail(name: QualifiedName, prefix: QualifiedName): QualifiedName {
            var result = name
            val isSubName: Boolean
            if (name != prefix && !prefix.isRoot()) {
                val nameString = name.asString()
                val prefixString = prefix.asString()
                // The dot check stops a bare text match from counting: "a.bc" starts with "a.b"
                // but the next char is 'c', so it is not under "a.b".
                isSubName = nameString.startsWith(prefixString, false) && nameString[prefixString.length] == '.'
            } else {
                isSubName = true
            }
            if (isSubName && !prefix.isRoot()) {
                if (name == prefix) {
                    result = QualifiedName.ROOT
                } else {
                    result = QualifiedName(name.asString().substring(prefix.asString().length + 1))
                }
            }
            return result
        }

        /**
         * Reads a list at scale 1.0 through readList, parsing elements with
         * Preconditions2.INSTANCE, and wraps the result in an IntListReader.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readSizedIntValues(reader: ProtoReader, options: ReadOptions): IntListReader {
            return IntListReader(
                readList(reader, options, Preconditions2.INSTANCE),
                0
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytesList(reader: ProtoReader, options: ReadOptions): BytesListReader {
            return BytesListReader(readList(reader, options, INSTANCE))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFloatArray(reader: ProtoReader, options: ReadOptions): FloatArrayReader {
            return FloatArrayReader(
                ListDecoder.parse(
                    reader,
                    options,
                    Density.dpScale(),
                    CompatHelpers.defaultInstance,
                    true
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readScaledList(
            reader: ProtoReader,
            options: ReadOptions,
            scaleToDp: Boolean
        ): LazyList {
            return LazyList(
                ListDecoder.parse(
                    reader,
                    options,
                    if (scaleToDp) Density.dpScale() else 1.0f,
                    FloatDecoder.INSTANCE, false
                )
            )
        }

        /**
         * Shared base for readSizedIntValues and readBytesList: scale 1.0f and final flag false,
         * with the caller's parser.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readList(
            reader: ProtoReader,
            options: ReadOptions,
            parser: ListReader
        ): List<Any?> {
            return ListDecoder.parse(reader, options, 1.0f, parser, false)
        }

        /**
         * Sets isAccessible on each backing field, getter, builder or member it can resolve,
         * skipping lookups that return null; ConstructorCallable is tested before MethodCallable,
         * and the Getter and Builder kinds before FieldCallable, so those kinds take their own
         * branch, while unknown kinds throw UnsupportedOperationException naming the callable and
         * its class.
         */
        @JvmStatic
        fun makeAccessible(callable: CallableRef) {
            if (callable is ConstructorCallable) {
                val property = callable as MethodCallable
                ReflectionUtils.javaField(property)?.isAccessible = true
                ReflectionUtils.javaMethod(property.getter())
                    ?.isAccessible = true
                ReflectionUtils.javaMethod(callable.newBuilder())
                    ?.isAccessible = true
            } else if (callable is MethodCallable) {
                ReflectionUtils.javaField(callable)?.isAccessible = true
                ReflectionUtils.javaMethod(callable.getter())
                    ?.isAccessible = true
            } else if (callable is MethodCallable.Getter) {
                ReflectionUtils.javaField(callable.property())?.isAccessible = true
                ReflectionUtils.javaMethod(callable as FieldCallable)
                    ?.isAccessible = true
            } else if (callable is ConstructorCallable.Builder) {
                ReflectionUtils.javaField(callable.property())?.isAccessible = true
                ReflectionUtils.javaMethod(callable as FieldCallable)
                    ?.isAccessible = true
            } else if (callable is FieldCallable) {
                // For a plain FieldCallable both the default caller's member and the caller's
                // member are looked up; the latter is opened only when it is a Constructor.
                ReflectionUtils.javaMethod(callable)?.isAccessible = true
                (ReflectionLookup.lookup(callable)?.defaultCaller()
                    ?.member() as? AccessibleObject)
                    ?.isAccessible = true
                (ReflectionLookup.lookup(callable)?.caller()?.member()
                    as? Constructor<*>)
                    ?.isAccessible = true
            } else {
                throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass.toString() + ")")
            }
        }

        /**
         * Passes when i equals i2: toIndex 5 with size 5 is fine, 6 throws.
         */
        @JvmStatic
        fun checkToIndex(i: Int, i2: Int) {
            if (i > i2) {
                throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($i2).")
            }
        }

        /**
         * Valid range is 0 ≤ i < i2; e.g. (5, 5) throws IndexOutOfBoundsException "index (5) must
         * be less than size (5)", a negative index is reported before size is checked, and a
         * non-negative index with a negative size throws IllegalArgumentException instead.
         */
        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int): Int {
            if (i >= 0 && i < i2) {
                return i
            }
            val message: String
            if (i >= 0) {
                if (i2 < 0) {
                    throw IllegalArgumentException("negative size: $i2")
                }
                message = Preconditions2.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2)
            } else {
                message = Preconditions2.lenientFormat("%s (%s) must not be negative", "index", i)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Allows i == i2, so (5, 5) returns 5; the message comes from outOfBoundsMessage, which
         * itself throws IllegalArgumentException when i2 is negative and i is not.
         */
        @JvmStatic
        fun checkPositionIndex(i: Int, i2: Int): Int {
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(i, i2, "index"))
            }
            return i
        }

        /**
         * Reports the first failing check: start outside 0..i3, then end outside 0..i3, then end
         * before start; e.g. (2, 1, 5) gives "end index (1) must not be less than start index
         * (2)".
         */
        @JvmStatic
        fun checkRangeIndices(i: Int, i2: Int, i3: Int) {
            if (i < 0 || i2 < i || i2 > i3) {
                throw IndexOutOfBoundsException(
                    if (i < 0 || i > i3) outOfBoundsMessage(i, i3, "start index") else if (i2 < 0 || i2 > i3) outOfBoundsMessage(
                        i2,
                        i3,
                        "end index"
                    ) else Preconditions2.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        i2,
                        i
                    )
                )
            }
        }

        /**
         * Returns a message for a negative index or a non-negative size; only i ≥ 0 with i2 < 0
         * throws, e.g. (3, -1, "index") raises "negative size: -1".
         */
        @JvmStatic
        fun outOfBoundsMessage(i: Int, i2: Int, str: String): String {
            if (i < 0) {
                return Preconditions2.lenientFormat("%s (%s) must not be negative", str, i)
            }
            if (i2 >= 0) {
                return Preconditions2.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2)
            }
            val sb = StringBuilder()
            sb.append("negative size: ")
            sb.append(i2)
            throw IllegalArgumentException(sb.toString())
        }

        /**
         * Escapes double quote, apostrophe, backslash and the seven control characters listed;
         * other bytes from 32 to 126 are copied, and everything else becomes a three-digit octal
         * escape.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val `in` = bytes.size()
            val out = StringBuilder(`in`)
            var i = 0
            while (i < bytes.size()) {
                // byteAt yields a signed byte, so values 128..255 arrive negative; the ushr and
                // masks below keep only the low eight bits, e.g. byte 200 arrives as -56 and is
                // written as \310.
                val b = bytes.byteAt(i).toInt()
                if (b == 34) {
                    out.append("\\\"")
                } else if (b == 39) {
                    out.append("\\'")
                } else if (b == 92) {
                    out.append("\\\\")
                } else {
                    when (b) {
                        7 -> out.append("\\a")
                        8 -> out.append("\\b")
                        9 -> out.append("\\t")
                        10 -> out.append("\\n")
                        11 -> out.append("\\v")
                        12 -> out.append("\\f")
                        13 -> out.append("\\r")
                        else -> if (b >= 32 && b <= 126) {
                            out.append(b.toChar())
                        } else {
                            // Octal escape
                            out.append('\\')
                            // Digits are the top two bits, middle three and low three, each turned
                            // into '0'..'7' by adding 48: byte 0 gives \000 and 127 gives \177.
                            out.append(((b ushr 6 and 3) + 48).toChar())
                            out.append(((b ushr 3 and 7) + 48).toChar())
                            out.append(((b and 7) + 48).toChar())
                        }
                    }
                }
                ++i
            }
            return out.toString()
        }

        @JvmStatic
        fun isNightMode(context: Context): Boolean {
            // Masks uiMode with 48 and returns true only when the result is 32; e.g. uiMode 33
            // gives 32 and true, 17 gives 16 and false.
            val nightModeFlags = context.resources.configuration.uiMode and 48
            return nightModeFlags == 32
        }

        @JvmStatic
        fun annotationKotlinType(annotation: Annotation): KClassRef {
            // Converts the annotation's runtime type into a KClassRef through Reflection.
            val annotationClass = annotation.annotationType() as Class<*>
            return Reflection.getOrCreateKotlinClass(annotationClass)
        }

        @JvmStatic
        fun resolveCheckedColor(
            context: Context,
            i: Int,
            checked: Boolean,
            nightMode: Boolean?
        ): ColorValue? {
            // Resource id 0 short-circuits to null; a non-null nightMode resolves against a
            // context derived with uiMode 32 for true or 16 for false, so the colour follows the
            // requested mode rather than the context's own.
            if (i == 0) {
                return null
            }
            var resolveContext = context
            if (nightMode != null) {
                val configuration = Configuration()
                configuration.uiMode = if (nightMode) 32 else 16
                resolveContext = context.createConfigurationContext(configuration)
            }
            var colorStateList: ColorStateList?
            try {
                // A missing resource is logged under the "GlanceAppWidget" tag and yields null
                // instead of propagating.
                colorStateList = ColorResolver.getColorStateList(resolveContext, i)
            } catch (e: Resources.NotFoundException) {
                Log.w("GlanceAppWidget", "Could not resolve the checked color", e)
                return null
            }
            if (colorStateList == null) {
                return null
            }
            // The checked or unchecked state set picks the colour; a list with no entry matching
            // that state falls back to its default colour.
            val color = colorStateList.getColorForState(
                if (checked) CHECKED_STATE_SET else UNCHECKED_STATE_SET, colorStateList.defaultColor
            )
            return ColorValue(ToolbarBindingAdapters.colorOf(color))
        }

        @JvmStatic
        fun dispatchAction(action: Action?) {
            // A null action is reported to AppLogger2 as an IllegalStateException instead of being
            // thrown, so the caller carries on; a non-null one is posted to Analytics wrapped in
            // AppWidgetAction.
            if (action != null) {
                val recorder = Analytics.INSTANCE
                recorder.post(AppWidgetAction(action))
            } else {
                val logger = AppLogger2.INSTANCE
                logger.logException(IllegalStateException("Cannot perform null action."))
            }
        }

        @JvmStatic
        fun lerp(i: Float, i2: Float, i3: Float): Float {
            // i3 is the fraction: 0 gives i, 1 gives i2, e.g. lerp(10, 20, 0.25) = 0.25 × 20 +
            // 0.75 × 10 = 12.5; values outside 0..1 extrapolate.
            return i3 * i2 + (1.0f - i3) * i
        }

        @JvmStatic
        fun distance(i: Float, i2: Float, x1: Float, x2: Float): Float {
            // Euclidean distance from (i, i2) to (x1, x2), computed in double via Math.hypot, e.g.
            // (0, 0) to (3, 4) is 5.
            return Math.hypot((x1 - i).toDouble(), (x2 - i2).toDouble()).toFloat()
        }

        // Returns the index of the key, or the inverted insertion point when absent
        @JvmStatic
        fun binarySearchInts(iArr: IntArray, i: Int, i2: Int): Int {
            // Searches only the first i entries, which must be sorted ascending; ushr 1 keeps the
            // midpoint right even if low + high overflows. Example: [1, 3, 5] with i = 3 and key 4
            // ends with low = 2 and returns -3.
            var high = i - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = iArr[mid]
                if (midValue < i2) {
                    low = mid + 1
                    continue
                }
                if (midValue <= i2) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        // Returns the index of the key, or the inverted insertion point when absent
        @JvmStatic
        fun binarySearchLongs(sArr: LongArray, i: Int, j: Long): Int {
            // Same algorithm for longs; with duplicate keys any matching index may be returned,
            // not necessarily the first.
            var high = i - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = sArr[mid]
                if (midValue < j) {
                    low = mid + 1
                    continue
                }
                if (midValue <= j) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun addSuppressedSafe(throwable: Throwable, exception: Throwable) {
            // Reference comparison, so a throwable is never handed to SuppressedAdder as its own
            // suppressed exception; equal but distinct instances are still added.
            if (throwable !== exception) {
                SuppressedAdder.INSTANCE.addSuppressed(throwable, exception)
            }
        }

        // Grows the byte size to the next power of two minus 12, in elements of 4 bytes
        @JvmStatic
        fun roundUpCapacity4(i: Int): Int {
            // Example: i = 10 gives 40 bytes, the bounds run 4, 20, 52, so size becomes 52 and the
            // result 13; i = 0 meets bound 4 and returns 1.
            var size = i * 4
            for (shift in 4 until 32) {
                val bound = (1 shl shift) - 12
                if (size <= bound) {
                    size = bound
                    break
                }
            }
            return size / 4
        }

        // Grows the byte size to the next power of two minus 12, in elements of 8 bytes
        @JvmStatic
        fun roundUpCapacity8(i: Int): Int {
            // With 8-byte elements the division can round down: i = 0 gives 4 / 8 = 0, i = 1 gives
            // 20 / 8 = 2, and i = 10 gives 80 bytes, bound 116, result 14.
            var size = i * 8
            for (shift in 4 until 32) {
                val bound = (1 shl shift) - 12
                if (size <= bound) {
                    size = bound
                    break
                }
            }
            return size / 8
        }
    }
}
