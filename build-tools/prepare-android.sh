#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) in generate-sources. Maven puts no AAR on a class path, so this
# unpacks the AARs listed by dependency:build-classpath, runs Debian's aapt over the app's and the
# AARs' resources (R classes in gen/, the resource file Robolectric loads in resources.ap_) and
# writes the AARs' jars to classpath.properties for javac and surefire.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$out/aars" "$out/gen"
mkdir -p "$out/aars" "$out/gen"

n=0
unpack() { # list file, name of the variable that collects the jars; sets res_args and packages
  local list=$1 jars=""
  for aar in $(tr ':' ' ' < "$list"); do
    n=$((n + 1))
    local dir="$out/aars/$2-$n"
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && jars="$jars:$jar"
    done
    if [ "$2" = main ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
      fi
    fi
  done
  echo "${jars#:}"
}

res_args=()
packages=""
main_jars=$(unpack "$out/main-aars.txt" main; declare -p res_args packages > "$out/aapt-args")
source "$out/aapt-args"
test_jars=$(unpack "$out/test-aars.txt" test)

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/gen" -F "$out/resources.ap_" --extra-packages "${packages#:}"

{
  echo "aar.classpath=$main_jars"
  echo "aar.test.classpath=$test_jars"
  echo "aar.surefire.classpath=$(echo "$main_jars:$test_jars" | tr ':' ',')"
} > "$out/classpath.properties"
