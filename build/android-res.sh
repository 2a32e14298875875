#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, generate-sources).
#
# Inputs (written by maven-dependency-plugin:build-classpath just before):
#   target/android/aars-main.txt  AARs of scope compile+runtime, ':'-separated
#   target/android/aars-test.txt  every AAR, test scope included
# Both lists are in Maven's resolution order: a library before its dependencies.
#
# What it does:
#   1. unpacks each AAR into target/android/aars/NNN-name/
#   2. extracts its classes.jar and libs/*.jar into target/classes (main AARs)
#      or target/test-classes (test-only AARs, e.g. androidx.test:monitor), so
#      javac and surefire both see them
#   3. rewrites the aapt2-only syntax of the AAR resources that aapt v1 rejects
#   4. links src/main/res + the AARs' res with aapt v1 against the API 29
#      framework resources: R.java for the app and for every library package
#      whose code uses an R class, plus the resource apk Robolectric loads
#      (android_resource_apk in com/android/tools/test_config.properties)
set -euo pipefail

BASEDIR=$1
TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

OUT=$TARGET/android
GEN=$TARGET/generated-sources/r
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "android-res: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aars" "$OUT/assets" "$OUT/ids-res" "$GEN"
mkdir -p "$OUT/aars" "$OUT/assets" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# one path a line, each line ending in a newline (the files have none at the
# end, and "while read" would skip such a last line)
split_paths() { if [ -f "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi; }

extract_jar() { # jar dest
  unzip -q -o "$1" -d "$2"
  # a module descriptor in target/classes would make surefire use the module path
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"
  if [ -d "$2/META-INF/versions" ]; then find "$2/META-INF/versions" -name module-info.class -delete; fi
}

res_args=()
if [ -d "$BASEDIR/src/main/res" ]; then res_args+=(-S "$BASEDIR/src/main/res"); fi
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"; fi
packages=()
main_list=$(split_paths "$OUT/aars-main.txt")
n=0
while read -r aar; do
  n=$((n+1))
  dir="$OUT/aars/$(printf '%03d' $n)-$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if grep -qxF "$aar" <<<"$main_list"; then dest="$TARGET/classes"; else dest="$TARGET/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract_jar "$jar" "$dest"; fi
  done
  # test-only AARs (androidx.test) take no part in the app's resources
  [ "$dest" = "$TARGET/classes" ] || continue

  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # resources only for API 30+ (e.g. values-v31 of material 1.6 with
    # @android:color/system_*) cannot link against API 29's framework
    for d in "$dir"/res/*-v[3-9][0-9]*; do
      if [ -d "$d" ] && [[ $(basename "$d") =~ -v(3[0-9]|[4-9][0-9])(-|$) ]]; then
        echo "android-res: dropping $(basename "$dir")/res/$(basename "$d") (API > 29)"
        rm -rf "$d"
      fi
    done
    # aapt2-only syntax in values that aapt v1 rejects:
    #   <id name="x"/>                       -> <item type="id" name="x"/>
    #   <attr format="f" name="android:y"/>  -> <attr name="android:y"/> (in a styleable)
    #   <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{$1$2}g;
      s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    ' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi

  # R classes: one for the package of each AAR that has resources, and one for
  # every package whose R class the AARs' code refers to
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -d "$dir/res" ]; then packages+=("$pkg"); fi
  if [ -f "$dir/classes.jar" ]; then
    while read -r ref; do packages+=("$ref"); done < <(unzip -p "$dir/classes.jar" |
      grep -aoE '([A-Za-z_][A-Za-z0-9_]*/)+R\$(anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)' |
      sed -E 's|/R\$[a-z]+$||; s|/|.|g' | grep -v '^android$' | sort -u || true)
  fi
done < <(split_paths "$OUT/aars-test.txt")

# aapt2 accepts "@id/x" before the "@+id/x" that declares it (a forward
# reference inside one layout); aapt v1 does not. Declare every "@+id/" name
# of every res dir up front, in one extra res dir of lowest priority.
mkdir -p "$OUT/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_args[$i]}" || true
  done | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'
} > "$OUT/ids-res/values/ids.xml"
res_args+=(-S "$OUT/ids-res")

libs=$(printf '%s\n' "${packages[@]+"${packages[@]}"}" | sed '/^$/d' | sort -u)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST"
  -I "$FRAMEWORK"
  "${res_args[@]}"
  -A "$OUT/assets"
  -J "$GEN"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_")
echo "android-res: $n AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg and $(grep -c . <<<"$libs" || true) library packages"
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"
if ! "${cmd[@]}"; then
  echo "android-res: aapt failed; command in $OUT/aapt-command.txt" >&2
  exit 1
fi

# Library R classes: the same as the app's but for the package line. This is
# what aapt's --extra-packages writes too, only ~6 s slower.
app_r="$GEN/${app_pkg//.//}/R.java"
while read -r pkg; do
  if [ -z "$pkg" ] || [ "$pkg" = "$app_pkg" ]; then continue; fi
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package ${app_pkg//./\\.};/package $pkg;/" "$app_r" > "$GEN/${pkg//.//}/R.java"
done <<<"$libs"
