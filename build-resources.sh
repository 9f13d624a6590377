#!/usr/bin/env bash
# Run by Maven (pom.xml): unpacks the AARs that Maven copied to target/aar, puts their classes on
# the class path and, for "main", has Debian's aapt make the R classes and the resource package
# that Robolectric reads (with the test assets: nothing else reads it).
# Usage: build-resources.sh main|test TARGET_DIR JAVA_HOME
set -euo pipefail
mode=$1 target=$2 jar=$3/bin/jar
base=$(cd "$(dirname "$0")" && pwd)
classes=$target/classes
[ "$mode" = test ] && classes=$target/test-classes
mkdir -p "$classes"

res=(-S "$base/src/main/res") packages=()
for aar in "$target/aar/$mode"/*.aar; do
  [ -e "$aar" ] || continue
  dir=$target/aar/unpacked/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && "$jar" xf "$aar")
  for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$lib" ] && (cd "$classes" && "$jar" xf "$lib")
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
[ "$mode" = main ] || exit 0

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
assets=()
for dir in "$base"/src/{main,test}/assets; do [ -d "$dir" ] && assets+=(-A "$dir"); done
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J "$target/generated-sources/r" \
  -F "$target/app.ap_"
echo "android_resource_apk=$target/app.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
