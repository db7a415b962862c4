#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks each AAR (copied to target/aars), puts its classes.jar into target/classes,
# makes R.java for the app and every AAR package with Debian's aapt (aapt1), links the resource package,
# merges the assets and tells Robolectric where they are (com/android/tools/test_config.properties).
# Usage: bash build/aapt.sh <framework-res.apk>
set -euo pipefail
fw=$1
top=$(pwd)
t=$top/target
rm -rf "$t/aar" "$t/res" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/assets" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
res=() pkgs=()
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar) a=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$a"
  [ -f "$a/classes.jar" ] && (cd "$t/classes" && unzip -qo "$a/classes.jar" -x 'META-INF/*')
  [ -d "$a/assets" ] && cp -r "$a/assets/." "$t/assets/"
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    cp -r "$a/res" "$t/res/$n"
    # aapt1 reads aapt2's resources after three rewrites
    find "$t/res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
    find "$t/res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$t/res/$n")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$t/assets" --auto-add-overlay --extra-packages "$extra" -I "$fw" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=com.mirilin.document
PROPS
