#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, resources kept aside),
# then links the app's resources with theirs into target/app.ap_ and the R classes with Debian's aapt.
# AAPT_OUT=<dir> links into another folder, for checking resources without a build.
set -euo pipefail
cd "$(dirname "$0")"
out=${AAPT_OUT:-target}
mkdir -p target/classes target/aar-x
res=() pkgs=(com.byappsoft.sap com.live.gps com.google.android.gms.maps)
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d target/classes -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    done
    # aapt 1 rejects a format on android: attributes inside a styleable, and <id name=".."/> in values.
    for v in "$dir"/res/values/values.xml; do
      [ -f "$v" ] && sed -i -E 's/(<attr) format="[^"]*" (name="android:[^"]*")/\1 \2/g; s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$v"
    done
  fi
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  # The old support library's resources clash with AndroidX's; its classes are enough.
  case "$name" in com.android.support.*|android.arch.*) continue;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
mkdir -p "$out/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J "$out/generated-sources/r" -F "$out/app.ap_" \
  --extra-packages "$extra"
