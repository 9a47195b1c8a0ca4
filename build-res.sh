#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path), links the app's and
# the AARs' res with Debian's aapt into R.java and resources.ap_, and builds the JNI stand-in.
# Usage: build-res.sh <target dir> <framework-res.apk> <java home>
set -euo pipefail
target=$1 framework=$2 jhome=$3
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars un=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes" "$target/native" "$target/generated-sources/r"
rm -rf "$un" "$target/generated-sources/r"/*
res_args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$un/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # androidx.test:monitor is Robolectric's, for the tests only
  out=$target/classes
  case $name in monitor-*) out=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 takes no <id name=".."/> in values and no format on android: attrs
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# layouts that name @id/x before any @+id/x: declare every @+id/ as an id
ids=$target/ids-res/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$un"/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
rm -f "$target/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -S "$target/ids-res" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
[ -f "$target/resources.ap_" ] || { echo "aapt wrote no resources.ap_" >&2; exit 1; }
gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$target/native/libhidelastseen.so" "$base"/stubs/native/*.c
