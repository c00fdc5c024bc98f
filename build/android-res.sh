#!/usr/bin/env bash
# Takes each AAR's classes.jar onto the class path (target/classes) and compiles src/main/res with the AARs'
# res/ through Debian's aapt: R.java for the app and every other R package, and target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/aars; OUT=$T/classes; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT" "$GEN"
res=(); pkgs=(com.dphome com.dalvetix.pickerview com.valrerix.areacode com.dorrobex.sdk.moduledemo)
for aar in "$A"/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qq -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true; }
  stamp="$OUT/META-INF/aar-$(basename "$d")"
  if [ -f "$d/classes.jar" ] && [ ! -f "$stamp" ]; then
    unzip -qq -o "$d/classes.jar" -x 'META-INF/*' 2>/dev/null -d "$OUT" && mkdir -p "$OUT/META-INF" && touch "$stamp"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go to the test class path (surefire's additional class path)
for aar in "$T"/test-aars/*.aar; do
  [ -f "$A/$(basename "$aar")" ] && continue
  mkdir -p "$T/test-aar-classes" && unzip -qq -p "$aar" classes.jar > "$T/test.jar" && unzip -qq -o "$T/test.jar" -x 'META-INF/*' -d "$T/test-aar-classes"
done
app=(); [ -d src/main/res ] && app=(-S src/main/res -A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${app[@]}" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$T/app.ap_"
mkdir -p "$OUT/com/android/tools"
cat > "$OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.valrerix.smarthome
PROPS
