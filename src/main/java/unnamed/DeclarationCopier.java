/*
 * Lambda that builds a new LazyClassDescriptor for the same class, using a new Components
 * assembled from every field of the original's components, the original's name resolver, type
 * table and source, and the supplied ClassDescriptor as the last constructor argument.
 */
package unnamed;

import java.util.Objects;

public final class DeclarationCopier extends Lambda implements Function0 {
    public final LazyClassDescriptor lazyClass;
    public final ClassDescriptor containing;

    @Override
    public final Object invoke() {
        LazyClassDescriptor lazyClassDescriptor = this.lazyClass;
        ClassDescriptor classDescriptor = this.containing;
        // Throws NullPointerException right away if no descriptor was supplied.
        Objects.requireNonNull(lazyClassDescriptor);
        Object obj = LazyClassDescriptor.placeholder;
        ContextParts contextParts = lazyClassDescriptor.contextParts;
        Components components = contextParts.components;
        Objects.requireNonNull(components);
        // The new Components receives the original's field values in constructor order; any change
        // to the Components constructor must be mirrored in this call.
        ContextParts copiedParts = new ContextParts(new Components(components.storage, components.fileSource, components.moduleDescriptor, components.classFinder, components.annotationProvider, components.sourceFactory, components.errorReporter, components.lookupTracker, components.contractSerializer, components.classDataFinder, components.enumEntries, components.platformDependent, components.packageFragments, components.localClassifiers, components.typeResolver, components.annotationResolver, components.samConversion, components.extraModules, components.typeAttributes, components.typeChecker, components.configuration, components.sealedInheritors), contextParts.nameResolver, contextParts.typeTable);
        // The new descriptor's container is the base descriptor, checked non-null before use.
        DeclarationDescriptor containingDeclaration = lazyClassDescriptor.getBaseDescriptor();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
        return new LazyClassDescriptor(copiedParts, containingDeclaration, lazyClassDescriptor.source, classDescriptor);
    }

    public DeclarationCopier(LazyClassDescriptor lazyClassDescriptor, ClassDescriptor classDescriptor) {
        super(0);
        this.lazyClass = lazyClassDescriptor;
        this.containing = classDescriptor;
    }
}
