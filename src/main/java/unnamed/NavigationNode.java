/*
 * Contract for a node in a tree. A node lists its children, finds a package view for a qualified
 * name, resolves a value for a typed capability key, and tests whether it is an ancestor of
 * another node. It also exposes built-ins and returns the qualified names under a package that
 * pass a name predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;

public interface NavigationNode extends Declaration {
   List<NavigationNode> getChildren();

   PackageViewDescriptor findRoute(FqName name);

   <T> T resolve(ModuleCapability<T> key);

   boolean isAncestorOf(NavigationNode node);

   KotlinBuiltIns getScope();

   Collection<FqName> filterItems(FqName name, Function1<? super Name, Boolean> filter);
}
