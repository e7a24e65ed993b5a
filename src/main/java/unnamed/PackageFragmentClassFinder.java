package unnamed;

import java.util.ArrayList;

public final class PackageFragmentClassFinder implements ClassFinder {
   public final PackageFragmentProvider packageFragmentProvider;

   @Override
   public final ClassDescriptor findClass(ClassId classId) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      PackageFragmentProvider provider = this.packageFragmentProvider;
      FqName packageFqName = classId.packageFqName();
      Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
      // Only fragments of the class's own package are searched.
      for (PackageFragment fragment : (ArrayList<PackageFragment>) ColorUtils.getPackageFragments(provider, packageFqName)) {
         // Only deserialized fragments can resolve the class; the others are skipped.
         if (!(fragment instanceof DeserializedPackageFragment)) {
            continue;
         }

         ClassDescriptor descriptor = ((DeserializedPackageFragment) fragment).getClassDataFinder().findClass(classId);
         if (descriptor == null) {
            continue;
         }

         return descriptor;
      }

      return null;
   }

   public PackageFragmentClassFinder(PackageFragmentProvider packageFragmentProvider) {
      Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
      this.packageFragmentProvider = packageFragmentProvider;
   }
}
