#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#
#   scripts/aapt.sh <basedir> <aar-list> <gen-dir> <r-java-dir> <classes-dir> \
#                   [<test-aar-list> <test-classes-dir>]
#
# <aar-list>/<test-aar-list>: ':'-separated .aar paths written by
# maven-dependency-plugin:build-classpath (includeTypes=aar), in Maven's order.
#
#  1. unzips every AAR into <gen-dir>/aars/<name>/ and extracts its classes.jar
#     (+ libs/*.jar) into <classes-dir> (test-only AARs: into <test-classes-dir>),
#     so kotlinc, javac, surefire and Robolectric all see the library classes
#  2. makes the AARs' res/ digestible for aapt v1 (they are written for aapt2)
#  3. runs aapt once over the app's res/ plus every AAR's res/ (as overlays):
#     <gen-dir>/resources.ap_ (merged resources), R.java for the app package and
#     <gen-dir>/R.txt (final ids)
#  4. writes an R class for every AAR package (AARs ship no R classes):
#     R_MODE=rtxt (default): only the symbols of the AAR's own R.txt, final ids
#                  from <gen-dir>/R.txt (like AGP; small, fast to compile)
#     R_MODE=extra-packages: aapt --extra-packages, i.e. every package gets the
#                  full R (~2 MB of source each; slower, but needs no R.txt)
#  5. copies the manifest to <gen-dir>/AndroidManifest.xml
#  resources.ap_ + AndroidManifest.xml are what
#  src/test/resources-filtered/com/android/tools/test_config.properties points Robolectric at.
set -euo pipefail

BASEDIR=$1 AAR_LIST=$2 GEN=$3 RJAVA=$4 CLASSES=$5
TEST_AAR_LIST=${6:-} TEST_CLASSES=${7:-}

HERE=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=${JAR:-jar}
R_MODE=${R_MODE:-rtxt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# unzip is ~20x faster than a JVM per archive; the JDK's jar is the fallback
UNZIP=${UNZIP:-unzip}
if command -v "$UNZIP" >/dev/null; then
  unzip_to() { mkdir -p "$2" && "$UNZIP" -q -o "$1" -d "$2"; }
else
  unzip_to() { mkdir -p "$2" && (cd "$2" && "$JAR" xf "$1"); }
fi

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
aars_in() { [ -n "$1" ] && [ -s "$1" ] && tr ':' '\n' < "$1" | grep -E '\.aar$' || true; }

# unzip <aar> into <dir>, extract its jars into <classes>
explode_aar() {
  local aar=$1 dir=$2 classes=$3 jar
  unzip_to "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$classes"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

# AAR res/ is compiled by aapt2 in Gradle; rewrite what aapt v1 rejects:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (v1: "already defined")
sanitize_res() {
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

# aapt v1 cannot resolve @id/x when "@+id/x" only appears later in the file;
# declare every @+id of a res dir (not declared there yet) in a values file.
declare_ids() {
  local res=$1 out=$2 declared
  mkdir -p "$(dirname "$out")"
  declared=$(cat "$res"/values*/*.xml 2>/dev/null | grep -oE '<item[^>]*type="id"[^>]*>' \
             | sed -nE 's/.*name="([^"]*)".*/\1/p' | LC_ALL=C sort -u || true)
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" 2>/dev/null || true; } | sed 's#@+id/##' \
    | LC_ALL=C sort -u | LC_ALL=C comm -23 - <(printf '%s\n' "$declared") \
    | { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        sed -E 's#.*#    <item type="id" name="&"/>#'; echo '</resources>'; } > "$out"
}

APP_PACKAGE=$(manifest_package "$MANIFEST")
rm -rf "$GEN" "$RJAVA"
mkdir -p "$GEN/aars" "$GEN/rtxt" "$RJAVA" "$CLASSES"

declare_ids "$APP_RES" "$GEN/app-ids/values/ids.xml"
res_args=(-S "$APP_RES" -S "$GEN/app-ids")   # first -S wins: the app overrides libraries
mapfile -t aars < <(aars_in "$AAR_LIST")
mapfile -t test_aars < <(aars_in "$TEST_AAR_LIST")
for aar in "${aars[@]}"; do
  dir=$GEN/aars/$(basename "$aar" .aar)
  explode_aar "$aar" "$dir" "$CLASSES"
  has_res=
  # the pre-AndroidX support-compat (for ARouter's ActivityCompat calls) clashes with androidx.core's
  # attributes: its classes only
  case $(basename "$aar") in support-compat-*) rm -rf "$dir/res" "$dir/R.txt" ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    has_res=1
    sanitize_res "$dir/res"
    declare_ids "$dir/res" "$dir/res/values/zz_aapt1_forward_ids.xml"
    res_args+=(-S "$dir/res")
  fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  # per package: the R.txt files whose symbols its R class needs ("ALL" = every symbol)
  if [ -s "$dir/R.txt" ]; then
    echo "$dir/R.txt" >> "$GEN/rtxt/$pkg"
  elif [ -n "$has_res" ]; then
    echo ALL >> "$GEN/rtxt/$pkg"
  else
    touch "$GEN/rtxt/$pkg"   # no resources, no symbols: R only for --extra-packages
  fi
done

for aar in "${test_aars[@]}"; do
  explode_aar "$aar" "$GEN/aars-test/$(basename "$aar" .aar)" "$TEST_CLASSES"
done

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
extra_args=()
if [ "$R_MODE" = extra-packages ]; then
  extra_args=(--extra-packages "$(ls "$GEN/rtxt" | paste -sd: -)")
fi

cp "$MANIFEST" "$GEN/AndroidManifest.xml"

cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     -M "$MANIFEST"
     -I "$FRAMEWORK_RES"
     "${res_args[@]}" "${asset_args[@]}" "${extra_args[@]}"
     -J "$RJAVA"
     --output-text-symbols "$GEN"
     -F "$GEN/resources.ap_")
printf '%q ' "${cmd[@]}" > "$GEN/aapt-command.txt"; echo >> "$GEN/aapt-command.txt"
"${cmd[@]}"

if [ "$R_MODE" = rtxt ]; then
  for list in "$GEN"/rtxt/*; do
    pkg=$(basename "$list")
    [ -s "$list" ] || continue
    if grep -qx ALL "$list"; then files=("$GEN/R.txt"); else mapfile -t files < "$list"; fi
    out=$RJAVA/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" -f "$HERE/gen-lib-r.awk" "$GEN/R.txt" "${files[@]}" > "$out"
  done
fi
