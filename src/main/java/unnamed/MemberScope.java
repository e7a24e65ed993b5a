package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;

/**
 * Looks up functions, variables and classifiers by name and lists the names
 * available for each kind.
 *
 * <p>Also includes {@link EmptyMemberScope}, a no-op singleton implementation.
 */
public interface MemberScope {

    /**
     * Returns the set of names of all contributed functions in this scope.
     *
     * @return the set of all function names
     */
    Set<Name> functionNames();

    /**
     * Returns the collection of function descriptors for the given name in this scope.
     *
     * @param name the name to look up contributed functions for
     * @return the collection of matching function descriptors
     */
    Collection<FunctionDescriptor> getContributedFunctions(Name name);

    /**
     * Returns the property descriptor of a variable with the given name
     * contributed into this scope, or {@code null} if no such variable exists.
     *
     * @param name the name to look up contributed variables for
     * @return the property descriptor, or {@code null} if not found
     */
    PropertyDescriptor getContributedVariables(Name name);

    /**
     * Returns the set of names of all contributed variables in this scope.
     *
     * @return the set of all variable names
     */
    Set<Name> variableNames();

    /**
     * Returns a classifier with the given name contributed into this scope,
     * or {@code null} if no such classifier exists.
     *
     * @param name the name to look up contributed classifiers for
     * @return the classifier, or {@code null} if not found
     */
    ClassifierDescriptor getContributedClassifier(Name name);

    /**
     * Returns the set of names of all contributed classifiers in this scope.
     *
     * @return the set of all classifier names
     */
    Set<Name> classifierNames();

    /** A no-op singleton implementation that contributes no functions, variables, or classifiers. */
    final class EmptyMemberScope implements MemberScope {
        /** The singleton instance of {@link EmptyMemberScope}. */
        public static final EmptyMemberScope EMPTY = new EmptyMemberScope();

        @Override
        public final Collection getContributedFunctions(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return EmptyList.INSTANCE;
        }

        @Override
        public final Set<Name> classifierNames() { return EmptySet.INSTANCE; }

        @Override
        public final ClassifierDescriptor getContributedClassifier(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final PropertyDescriptor getContributedVariables(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final Set<Name> functionNames() { return EmptySet.INSTANCE; }

        @Override
        public final Set<Name> variableNames() { return EmptySet.INSTANCE; }

    }
}
