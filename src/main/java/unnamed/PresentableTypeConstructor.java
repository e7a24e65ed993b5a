/*
 * An ErrorType that also carries a presentable name, which getOptions returns. Nullability changes
 * go through setParams, which builds a new instance with the same name, constructor, scope and
 * arguments. The three refinement methods check that their refiner is non-null and return this
 * unchanged.
 */
package unnamed;

import java.util.List;

public final class PresentableTypeConstructor extends ErrorType {
    public final String presentableName;

    public PresentableTypeConstructor(String presentableName, KeyedContract constructor, MemberScope memberScope, List<? extends TypeArgument> arguments, boolean isMarkedNullable) {
        // The superclass constructor runs before these null checks, so a null argument reaches it
        // first.
        super (constructor, memberScope, arguments, isMarkedNullable, 16);
        Intrinsics.checkNotNullParameter(presentableName, "presentableName");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.presentableName = presentableName;
    }

    @Override
    public final SimpleType setParams(boolean isMarkedNullable) {
        return new PresentableTypeConstructor(this.presentableName, this.constructor, this.memberScope, this.arguments, isMarkedNullable);
    }

    @Override
    public final KotlinType setCompact(MediaParams kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final UnwrappedType withNullability(boolean isMarkedNullable) {
        // withNullability and setParams give the same result, so both paths keep the presentable
        // name.
        return setParams(isMarkedNullable);
    }

    @Override
    public final UnwrappedType refineUnwrapped(MediaParams kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final String getOptions() {
        return this.presentableName;
    }

    @Override
    public final ErrorType refineType(MediaParams kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }
}
