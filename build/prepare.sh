#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml): prepares what kotlinc, javac and Robolectric read.
#  1. target/src-main: src/main/java without the files named in not-built.txt
#  2. the AARs' classes (and libs/*.jar) unpacked into target/classes (test-only AARs: test-classes),
#     with their META-INF/*.kotlin_module files
#  3. aapt: R classes and target/android/resources.ap_ from src/main/res and the AARs' res
#  4. BuildConfig from the build's properties (APP_* environment values set by the pom)
#  5. com/android/tools/test_config.properties for Robolectric
#  6. data binding's BR classes, and the stand-in for bindingcollectionadapter-viewpager2's mapper
set -euo pipefail
T=target
PKG=${APP_PACKAGE:-dk.tallazo.tv2regionerne}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/src-main"
mkdir -p "$T/src-main" "$T/classes" "$T/test-classes"
cp -r src/main/java/. "$T/src-main/"
grep -v '^\s*\(#\|$\)' not-built.txt | awk '{print $1}' | while read -r path; do
  rm -f "$T/src-main/${path#src/main/java/}"
done

# 2. AAR classes and res
rm -rf "$T/aar" "$T/aar-res"
mkdir -p "$T/aar" "$T/aar-res"
res_dirs=()
lib_packages=()
for aar in "$T"/aars/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dest="$T/classes"
  [ -e "$T/aars/main/$name.aar" ] || dest="$T/test-classes"
  unzip -q -o "$aar" -d "$T/aar/$name"
  for jar in "$T/aar/$name/classes.jar" "$T"/aar/"$name"/libs/*.jar; do
    # (a jar with nothing outside META-INF, such as work-runtime-ktx 2.9's, makes unzip exit 11)
    [ -e "$jar" ] && { unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
    # kotlinc finds a library's top-level functions (extensions such as Firebase.analytics)
    # through its META-INF/*.kotlin_module file; an AAR without one makes unzip exit 11
    [ -e "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" || [ $? -eq 11 ]; }
  done
  [ "$dest" = "$T/classes" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$T/aar/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && lib_packages+=("$pkg")
  if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
    cp -r "$T/aar/$name/res" "$T/aar-res/$name"
    res_dirs+=("-S" "$T/aar-res/$name")
  fi
done
[ ${#res_dirs[@]} -eq 0 ] || python3 build/fix_aar_res.py "$T/aar-res"

# 3. aapt
gen="$T/generated-sources/aapt"
rm -rf "$gen" && mkdir -p "$gen" "$T/android"
supplement=()
if [ -d build/framework-supplement ]; then
  # framework resources newer than Debian's framework-res (API 29), written by build/supplement.py
  aapt package -f -x -M build/framework-supplement/AndroidManifest.xml -S build/framework-supplement/res \
    -F "$T/android/supplement.apk"
  supplement=("-I" "$T/android/supplement.apk")
fi
assets=()
[ -d src/main/assets ] && assets=("-A" src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  "${supplement[@]}" -I "$FRAMEWORK" "${assets[@]}" \
  -J "$gen" -F "$T/android/resources.ap_"
rfile="$gen/${PKG//.//}/R.java"
sed -i 's/public static final class/public static class/; s/public final class R/public class R/' "$rfile"
types=$(grep -o 'public static class [a-z_]*' "$rfile" | awk '{print $4}')
for pkg in $(printf '%s\n' "${lib_packages[@]}" $(grep -v "^#" build/r-packages.txt) | sort -u); do
  dir="$gen/${pkg//.//}"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $PKG.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done
cp -r "$gen/." "$T/src-main/"

# 4. BuildConfig
bc="$T/src-main/${PKG//.//}/BuildConfig.java"
mkdir -p "$(dirname "$bc")"
cat > "$bc" <<JAVA
package $PKG;

/** Written by build/prepare.sh from the pom's app.* properties. */
public final class BuildConfig {
  public static final boolean DEBUG = "${APP_BUILD_TYPE:-debug}".equals("debug");
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "${APP_BUILD_TYPE:-debug}";
  public static final String FLAVOR = "${APP_FLAVOR:-news}";
  public static final int VERSION_CODE = ${APP_VERSION_CODE:-1};
  public static final String VERSION_NAME = "${APP_VERSION_NAME:-1.0.0}";
  public static final String BASE_URL = "${APP_BASE_URL:-http://127.0.0.1:8080/}";
  public static final String PROD_URL = "${APP_PROD_URL:-http://127.0.0.1:8080/}";
  public static final String REGION_HEADER = "${APP_REGION_HEADER:-local}";
  public static final String REGION_NAME = "${APP_REGION_NAME:-Local}";
  public static final String KILLSWITCH_DEPLOYMENT = "${APP_KILLSWITCH_DEPLOYMENT:-news}";
  public static final String KILLSWITCH_API_KEY = "${APP_KILLSWITCH_API_KEY:-local}";
}
JAVA

# 5. Robolectric's binary resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$PKG
PROPS

# 6. data binding: stubs/bindingcollectionadapter-viewpager2 (that library is not served; so is
#    stubs/exoplayer-extension-cast, ExoPlayer's Cast player) and a BR
#    (the ids of the bound variables, as the data-binding compiler numbers them) in each module
#    package with a DataBinderMapperImpl, and in the adapters library's package
cp -r stubs/bindingcollectionadapter-viewpager2/src/. "$T/src-main/"
cp -r stubs/viewanimator/src/. "$T/src-main/"
cp -r stubs/exoplayer-extension-cast/src/. "$T/src-main/"
for dir in $(find "$T/src-main" -name DataBinderMapperImpl.java ! -path "*/androidx/databinding/*" -printf '%h\n') \
    "$T/src-main/androidx/databinding/library/baseAdapters"; do
  mkdir -p "$dir"
  pkg=${dir#"$T/src-main/"}
  {
    echo "package ${pkg//\//.};"
    echo "public class BR {"
    i=0
    for name in _all background contentView headerViewModel props theme viewModel vm; do
      echo "  public static int $name = $i;"
      i=$((i + 1))
    done
    echo "}"
  } > "$dir/BR.java"
done
