#!/usr/bin/env bash
# The Android steps that Maven has no plugin for, run by pom.xml in generate-sources:
# 1. the view of the sources to compile (src/main/java without COMPILE_EXCLUDES),
# 2. the AARs: classes into the class directories, resources filtered for aapt v1,
# 3. aapt: the resource apk Robolectric reads and the app's R class,
# 4. an R class for every library package, extending the app's one.
# Parameters come as environment variables (see pom.xml).
set -euo pipefail
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

# 1. Source view: a symlink for every .java/.kt file that no exclude pattern matches.
rm -rf "$SRC_INCLUDED"
mkdir -p "$SRC_INCLUDED"
patterns=$(mktemp)
set -f
for p in ${COMPILE_EXCLUDES//,/ }; do
  printf '%s\n' "$p"
done | sed -e 's/[.]/\\./g' -e 's#\*\*/#@D@#g' -e 's#\*\*#@A@#g' -e 's#\*#[^/]*#g' -e 's#?#[^/]#g' \
           -e 's#@D@#(.*/)?#g' -e 's#@A@#.*#g' -e 's#/$#/.*#' -e 's#^#^#' -e 's#$#$#' > "$patterns"
set +f
echo '^$' >> "$patterns"
cd "$SRC_MAIN/java"
included=0
while IFS= read -r f; do
  mkdir -p "$SRC_INCLUDED/$(dirname "$f")"
  ln -s "$SRC_MAIN/java/$f" "$SRC_INCLUDED/$f"
  included=$((included + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort | grep -Ev -f "$patterns" || true)
total=$(find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l)
rm -f "$patterns"
echo "android-prebuild: compiling $included source files, $((total - included)) excluded"

# 2. AARs: unzip each, and its classes into the class directory of its scope.
unpack() { # <aar files dir> <unpack dir> <class dir>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    local d="$2/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
    done
  done
  return 0
}
unpack "$AAR_DIR/main-files" "$AAR_DIR/main" "$CLASSES_DIR"
unpack "$AAR_DIR/test-files" "$AAR_DIR/test" "$TEST_CLASSES_DIR"

# Library resources use aapt2 syntax and API-30+ framework names that aapt v1 against the
# API-29 framework cannot compile; rewrite those places in the unpacked copies.
res_dirs=()
for res in "$AAR_DIR"/main/*/res; do
  [ -d "$res" ] && [ -n "$(ls -A "$res")" ] || continue
  find "$res" -maxdepth 1 -type d -regex '.*-v\([3-9][0-9]\|[1-9][0-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id \(name="[^"]*"\)[[:space:]]*/>#<item type="id" \1/>#g' \
    -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
    -e 's#<attr \(name="android:[^"]*"\) format="[^"]*"#<attr \1#g' \
    -e 's#<dimen \(name="[^"]*"\)>\([^<]*%\)</dimen>#<item type="dimen" format="fraction" \1>\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
  find "$res" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_dirs+=(-S "$res")
done

# 3. aapt: the app's resources first, the libraries' as overlays.
assets=()
[ -d "$SRC_MAIN/assets" ] && assets=(-A "$SRC_MAIN/assets")
rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$(dirname "$RES_APK")"
aapt package -f -m --auto-add-overlay -M "$SRC_MAIN/AndroidManifest.xml" -S "$SRC_MAIN/res" "${res_dirs[@]}" \
  "${assets[@]}" -I "$FRAMEWORK_RES" -J "$R_DIR" -F "$RES_APK"

# The library R classes extend the app's nested classes, so those may not be final. Core reads
# ColorStateListItem_android_lStar, whose attribute the filter removed: alias it to app:lStar.
app_r="$R_DIR/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
lstar=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$app_r")
[ -z "$lstar" ] || sed -i "s/\(.*int ColorStateListItem_lStar *=.*\)/\1\n        public static final int ColorStateListItem_android_lStar = $lstar;/" "$app_r"

# 4. One R per library package, as the Android build writes it.
pairs=$(for d in "$AAR_DIR"/main/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then cut -d' ' -f2 "$d/R.txt" | sed "s/^/$pkg /"; fi
done | sort -u)
for pkg in $(cut -d' ' -f1 <<< "$pairs" | sort -u); do
  out="$R_DIR/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for type in $(sed -n "s/^${pkg//./\\.} //p" <<< "$pairs"); do
      echo "    public static class $type extends $APP_PACKAGE.R.$type {}"
    done
    echo "}"
  } > "$out"
done
