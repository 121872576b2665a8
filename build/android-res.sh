#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar/{main,test}
# into something plain Maven + Robolectric can use:
#   1. unpacks each AAR under target/aar/exploded/<name>/
#   2. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes
#      (main AARs) or target/test-classes (test-only AARs), so javac, surefire
#      and exec:java see them (Maven never puts an .aar on a class path)
#   3. runs Debian's aapt (v1) over the app's res + every AAR's res, writing
#      R.java for the app package and a resource APK for Robolectric, then
#      an R.java for every AAR package that has resources (from its R.txt)
#   4. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <basedir> <build-dir> <app-package> <framework-res.apk>
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
FRAMEWORK_RES=$4

AAR_DIR="$TARGET/aar"
EXPLODED="$AAR_DIR/exploded"
GEN_R="$TARGET/generated-sources/r"
RES_APK="$TARGET/android/resources.ap_"
CLASSES="$TARGET/classes"
TEST_CLASSES="$TARGET/test-classes"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN_R" "$TARGET/android"
mkdir -p "$EXPLODED" "$GEN_R" "$TARGET/android" "$CLASSES" "$TEST_CLASSES/com/android/tools"

explode() { # aar-file dest-classes-dir
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p "$EXPLODED/$name"
  unzip -qq -o "$aar" -d "$EXPLODED/$name"
  rm -rf "$EXPLODED/$name/jni"
  for j in "$EXPLODED/$name/classes.jar" "$EXPLODED/$name"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}

for aar in "$AAR_DIR"/main/*.aar; do
  [ -f "$aar" ] && explode "$aar" "$CLASSES"
done
# test/ holds every AAR of every scope; only the test-only ones go to test-classes
for aar in "$AAR_DIR"/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$AAR_DIR/main/$(basename "$aar")" ] && continue
  explode "$aar" "$TEST_CLASSES"
done

# aapt v1 rejects two things that aapt2 accepts in newer AARs; rewrite them:
#   <id name="x"/>  (lifecycle 2.3, savedstate 1.1)  ->  <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> inside a declare-styleable
#   (constraintlayout 2.x): a format on a framework attr -> drop the format
find "$EXPLODED" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# Resource dirs and R packages of the main (non-test) AARs.
RES_ARGS=()
LIB_RTXT=()
for aar in "$AAR_DIR"/main/*.aar; do
  [ -f "$aar" ] || continue
  d="$EXPLODED/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && LIB_RTXT+=("$pkg=$d/R.txt")
  fi
done

# aapt v1 also rejects a layout's forward reference "@id/x" (no "+") to an id
# that only a later file defines (material 1.4 layouts do this): declare every
# "@id/..." that any res file names in one extra values file.
IDS_RES="$TARGET/android/ids-res"
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$BASEDIR/src/main/res" "$EXPLODED"/*/res 2>/dev/null \
    | sed 's#@id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
RES_ARGS+=(-S "$IDS_RES")

ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

# The app's res comes first: with aapt v1 the first -S wins for a resource
# defined twice; --auto-add-overlay adds what only the libraries define.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_R" \
  --output-text-symbols "$TARGET/android" \
  -F "$RES_APK"

# R classes for the libraries. Their classes.jar code reads <lib package>.R.<type>.<name>
# at run time (library R fields are not constants), so each library package needs an R
# class holding the ids of the merged app. aapt's --extra-packages would write the whole
# app R (~2 MB of source) into every package; instead write, per library, just the
# symbols its own R.txt lists, with the values from the app's R.txt.
APP_RTXT="$TARGET/android/R.txt"
for pkg in $(printf '%s\n' "${LIB_RTXT[@]}" | cut -d= -f1 | sort -u); do
  files=()
  for e in "${LIB_RTXT[@]}"; do
    [ "${e%%=*}" = "$pkg" ] && files+=("${e#*=}")
  done
  out="$GEN_R/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    {
      k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in has)) { has[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "/* Generated by build/android-res.sh from the AAR R.txt files. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      for (i = 1; i <= n; i++) {
        print "  public static final class " order[i] " {"
        printf "%s", body[order[i]]
        print "  }"
      }
      print "}"
    }' "$APP_RTXT" "${files[@]}" > "$out"
done

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOF
