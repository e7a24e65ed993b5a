/*
 * Declares the queries a type checker runs over abstract type markers. It reaches from a type to
 * its constructor, arguments, bounds and supertypes, and it tests nullability and constructor
 * kinds. The interface holds no state and adds these queries to those of EquivalenceChecker. The
 * signatures let a query go from a KotlinTypeMarker to a SimpleTypeMarker, then through getClassOf
 * to a TypeConstructorMarker, and on to counts and indexed parameters. Every method is abstract,
 * so implementations supply all behaviour.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public interface TypeSystemContext extends EquivalenceChecker {
   /**
    * The only void method here; it takes a simple type together with a constructor and returns
    * nothing.
    */
   void addSubtype(SimpleTypeMarker type, TypeConstructorMarker constructor);

   /**
    * Combines a list of types into one KotlinTypeMarker.
    */
   KotlinTypeMarker createCapturedType(List<? extends KotlinTypeMarker> types);

   CaptureStatus getTypeArgumentBounds(CapturedTypeMarker type);

   /**
    * Each method returning int here gives a count or a number for one kind of marker and takes no
    * index.
    */
   int getArgumentCount(TypeParameterMarker parameter);

   TypeParameterMarker getTypeProjection(IndexedCollection constructor);

   TypeCheckerState.SupertypesPolicy getTypeParameterVariance(SimpleTypeMarker type);

   KotlinTypeMarker getRefinedName(KotlinTypeMarker type);

   SimpleTypeMarker getLowerBound(SimpleTypeMarker type);

   int getParameterCount(TypeConstructorMarker constructor);

   SimpleTypeMarker getClassName(KotlinTypeMarker type);

   DynamicTypeMarker getTypeAlias(FlexibleTypeMarker type);

   SimpleTypeMarker getNonNullType(KotlinTypeMarker type);

   /**
    * Takes a boolean alongside the simple type and returns a simple type.
    */
   SimpleTypeMarker withNullability(SimpleTypeMarker type, boolean nullable);

   TypeArgumentMarker getTypeParameterOf(KotlinTypeMarker type);

   TypeConstructorMarker getClassOf(SimpleTypeMarker type);

   TypeArgumentMarker getIntersectionType(CapturedTypeConstructorMarker constructor);

   /**
    * Indexed lookup on a constructor; getParameterCount takes the same marker kind and returns an
    * int.
    */
   TypeParameterMarker getArgument(TypeConstructorMarker constructor, int index);

   CapturedTypeMarker getTypeSystemOf(SimpleTypeMarker type);

   /**
    * Two-argument predicate comparing a pair of constructors.
    */
   boolean isSameClass(TypeConstructorMarker first, TypeConstructorMarker second);

   SimpleTypeMarker getUpperBound(FlexibleTypeMarker type);

   SimpleTypeMarker getApproximation(FlexibleTypeMarker type);

   /**
    * Indexed lookup of an argument on a simple type, returning a TypeArgumentMarker.
    */
   TypeArgumentMarker getTypeArgumentAt(SimpleTypeMarker type, int index);

   /**
    * Two-argument predicate relating a type parameter to a constructor.
    */
   boolean isEqualArgument(TypeParameterMarker parameter, TypeConstructorMarker constructor);

   int getTypeParameterCount(KotlinTypeMarker type);

   FlexibleTypeMarker getTypeConstructorOf(KotlinTypeMarker type);

   TypeConstructorMarker getTypeDescriptor(KotlinTypeMarker type);

   SimpleTypeMarker getTypeOf(DefinitelyNotNullTypeMarker type);

   /**
    * Count of an argument list; getProjectionAt takes the same list with an index.
    */
   int getTypeArgumentsCount(TypeArgumentListMarker arguments);

   boolean isDefinitelyNotNull(CapturedTypeMarker type);

   TypeArgumentListMarker getTypeArguments(SimpleTypeMarker type);

   /**
    * Returns a collection, so the result can hold several types for one constructor.
    */
   Collection<KotlinTypeMarker> getNestedNames(TypeConstructorMarker constructor);

   KotlinTypeMarker getTypeOfProjection(TypeArgumentMarker argument);

   /**
    * Indexed access into an argument list, returning a TypeArgumentMarker.
    */
   TypeArgumentMarker getProjectionAt(TypeArgumentListMarker arguments, int index);

   KotlinTypeMarker getOuterName(KotlinTypeMarker type);

   boolean isOpen(TypeConstructorMarker constructor);

   DefinitelyNotNullTypeMarker getMemberScope(SimpleTypeMarker type);

   SimpleTypeMarker getTypeConstructor(KotlinTypeMarker type);

   boolean isPrimitiveName(KotlinTypeMarker type);

   boolean isCapturedTypeVariable(SimpleTypeMarker type);

   /**
    * Indexed lookup on a general KotlinTypeMarker rather than a simple type.
    */
   TypeArgumentMarker getArgumentAt(KotlinTypeMarker type, int index);

   CapturedTypeConstructorMarker getTypeBounds(CapturedTypeMarker type);

   boolean isNullableType(KotlinTypeMarker type);

   boolean isStubType(SimpleTypeMarker type);

   boolean isNothingName(KotlinTypeMarker type);

   boolean isAnyName(KotlinTypeMarker type);

   boolean isDenotable(KotlinTypeMarker type);

   boolean isCapturedType(SimpleTypeMarker type);

   boolean isTypeVariable(SimpleTypeMarker type);

   boolean isStarProjection(TypeArgumentMarker argument);

   boolean isAbstract(TypeConstructorMarker constructor);

   boolean isIntersection(SimpleTypeMarker type);

   boolean isTypeAliasName(KotlinTypeMarker type);

   KotlinTypeMarker getTypeName(CapturedTypeMarker type);

   boolean isSealed(TypeConstructorMarker constructor);

   /**
    * Returns the variance as an int, not as an enum.
    */
   int getVariance(TypeArgumentMarker argument);

   boolean isFinalClass(TypeConstructorMarker constructor);

   boolean isMarkedNullable(CapturedTypeMarker type);

   boolean isInline(TypeConstructorMarker constructor);

   boolean isEnumClass(TypeConstructorMarker constructor);

   /**
    * Returns the supertypes of a simple type as a collection.
    */
   Collection<KotlinTypeMarker> getSupertypes(SimpleTypeMarker type);

   boolean isInterface(TypeConstructorMarker constructor);

   boolean isSpecialType(KotlinTypeMarker type);
}
