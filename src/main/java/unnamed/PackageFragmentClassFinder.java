/*
 * Looks up serialized class data by searching every package fragment the provider returns for the
 * class's package. Fragments that are not DeserializedPackageFragment are skipped, each remaining
 * one is asked through its own ClassDataFinder, and the first non-null answer wins; null means no
 * fragment knew the class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;

import java.util.ArrayList;

public final class PackageFragmentClassFinder implements ClassDataFinder {
   public final PackageFragmentProvider packageFragmentProvider;

   @Override
   public final ClassData findClassData(ClassId classId) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      PackageFragmentProvider provider = this.packageFragmentProvider;
      FqName packageFqName = classId.getPackageFqName();
      Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
      // The fragment list is walked in order, so when two fragments can both answer, the earlier
      // one's data is returned.
      for (PackageFragmentDescriptor fragment : (ArrayList<PackageFragmentDescriptor>) PackageFragmentProviderKt.packageFragments(provider, packageFqName)) {
         if (!(fragment instanceof DeserializedPackageFragment)) {
            continue;
         }

         ClassData descriptor = ((DeserializedPackageFragment) fragment).getClassDataFinder().findClassData(classId);
         if (descriptor == null) {
            continue;
         }

         return descriptor;
      }

      // Also reached when the package has no fragments at all.
      return null;
   }

   public PackageFragmentClassFinder(PackageFragmentProvider packageFragmentProvider) {
      // A null provider is rejected at construction, so findClassData never reads a null field.
      Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
      this.packageFragmentProvider = packageFragmentProvider;
   }
}
