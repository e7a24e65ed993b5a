package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A navigable declaration with child nodes, routes and a scope for name lookups.
 */
public interface NavigationNode extends Declaration {
   List<NavigationNode> getChildren();

   Route findRoute(FqName name);

   <T> T resolve(ResolveKey key);

   boolean isAncestorOf(NavigationNode node);

   NodeScope getScope();

   Collection<FqName> filterItems(FqName name, UnaryFunction<? super Name, Boolean> filter);
}
