package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Queries and builders over type references, on top of equivalence checks. Each method accepts
 * only the reference kind in its signature, so callers move between simple, flexible, captured and
 * definitely-not-null forms through these calls.
 */
public interface TypeSystemContext extends EquivalenceChecker {
   void addSubtype(SimpleTypeRef type, ReadOnlyCollection constructor);

   KotlinTypeRef createCapturedType(List<? extends KotlinTypeRef> types);

   CaptureKind getTypeArgumentBounds(CapturedTypeRef type);

   int getArgumentCount(TypeParameterRef parameter);

   TypeParameterRef getTypeProjection(IndexedCollection constructor);

   TypeCheckState.SupertypesMode getTypeParameterVariance(SimpleTypeRef type);

   KotlinTypeRef getRefinedName(KotlinTypeRef type);

   SimpleTypeRef getLowerBound(SimpleTypeRef type);

   int getParameterCount(ReadOnlyCollection constructor);

   SimpleTypeRef getClassName(KotlinTypeRef type);

   DynamicTypeRef getTypeAlias(FlexibleTypeRef type);

   SimpleTypeRef getNonNullType(KotlinTypeRef type);

   /**
    * Returns a simple type with its nullability set by the flag.
    */
   SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

   TypeArgumentRef getTypeParameterOf(KotlinTypeRef type);

   ReadOnlyCollection getClassOf(SimpleTypeRef type);

   TypeArgumentRef getIntersectionType(CapturedTypeConstructorRef constructor);

   TypeParameterRef getArgument(ReadOnlyCollection constructor, int index);

   CapturedTypeRef getTypeSystemOf(SimpleTypeRef type);

   /**
    * Compares two constructors as the same class, not by their contents.
    */
   boolean isSameClass(ReadOnlyCollection first, ReadOnlyCollection second);

   SimpleTypeRef getUpperBound(FlexibleTypeRef type);

   SimpleTypeRef getApproximation(FlexibleTypeRef type);

   TypeArgumentRef getTypeArgumentAt(SimpleTypeRef type, int index);

   boolean isEqualArgument(TypeParameterRef parameter, ReadOnlyCollection constructor);

   int getTypeParameterCount(KotlinTypeRef type);

   FlexibleTypeRef getTypeConstructorOf(KotlinTypeRef type);

   ReadOnlyCollection getTypeDescriptor(KotlinTypeRef type);

   SimpleTypeRef getTypeOf(DefinitelyNotNullTypeRef type);

   int getTypeArgumentsCount(TypeArgumentListRef arguments);

   boolean isDefinitelyNotNull(CapturedTypeRef type);

   TypeArgumentListRef getTypeArguments(SimpleTypeRef type);

   Collection<KotlinTypeRef> getNestedNames(ReadOnlyCollection constructor);

   KotlinTypeRef getTypeOfProjection(TypeArgumentRef argument);

   TypeArgumentRef getProjectionAt(TypeArgumentListRef arguments, int index);

   KotlinTypeRef getOuterName(KotlinTypeRef type);

   boolean isOpen(ReadOnlyCollection constructor);

   DefinitelyNotNullTypeRef getMemberScope(SimpleTypeRef type);

   SimpleTypeRef getTypeConstructor(KotlinTypeRef type);

   boolean isPrimitiveName(KotlinTypeRef type);

   boolean isCapturedTypeVariable(SimpleTypeRef type);

   TypeArgumentRef getArgumentAt(KotlinTypeRef type, int index);

   CapturedTypeConstructorRef getTypeBounds(CapturedTypeRef type);

   boolean isNullableType(KotlinTypeRef type);

   boolean isStubType(SimpleTypeRef type);

   boolean isNothingName(KotlinTypeRef type);

   boolean isAnyName(KotlinTypeRef type);

   boolean isDenotable(KotlinTypeRef type);

   boolean isCapturedType(SimpleTypeRef type);

   boolean isTypeVariable(SimpleTypeRef type);

   boolean isStarProjection(TypeArgumentRef argument);

   boolean isAbstract(ReadOnlyCollection constructor);

   boolean isIntersection(SimpleTypeRef type);

   boolean isTypeAliasName(KotlinTypeRef type);

   KotlinTypeRef getTypeName(CapturedTypeRef type);

   boolean isSealed(ReadOnlyCollection constructor);

   int getVariance(TypeArgumentRef argument);

   boolean isFinalClass(ReadOnlyCollection constructor);

   boolean isMarkedNullable(CapturedTypeRef type);

   boolean isInline(ReadOnlyCollection constructor);

   boolean isEnumClass(ReadOnlyCollection constructor);

   /**
    * Returns a collection of the type's supertypes, which a caller can walk.
    */
   Collection<KotlinTypeRef> getSupertypes(SimpleTypeRef type);

   boolean isInterface(ReadOnlyCollection constructor);

   boolean isSpecialType(KotlinTypeRef type);
}
