#!/usr/bin/env bash
# Runs from Maven (generate-sources): unpacks each AAR of target/aar-files (classes into
# target/classes, androidx.test's into target/test-classes), then compiles src/main/res with every AAR's res/
# through Debian's aapt 1, writes R.java for the app's packages and each library package,
# and the resource package (target/app.ap_) that Robolectric loads.
# aapt 1 needs three rewrites in a copy of the AAR res (see shared/BUILD-NOTES.md). The AARs built
# against the old support library (ARouter, SmartRefreshLayout) are jetified (tools/jetify.py).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$T/aar/$name"
  dest=$T/classes; case "$name" in monitor|espresso-*) dest=$T/test-classes ;; esac
  for j in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar/$name/classes" -x 'META-INF/*'
  done
  [ -d "$T/aar/$name/classes" ] || continue
  case "$name" in arouter-api|refresh-*) find "$T/aar/$name/classes" -name '*.class' -exec python3 tools/jetify.py {} + ;; esac
  cp -r "$T/aar/$name/classes/." "$dest/"
done
args=() pkgs=(com.telberex.workerfun com.telberex.commonutil)
for dir in "$T"/aar/*/; do
  name=$(basename "$dir")
  case "$name" in monitor|espresso-*) continue ;; esac   # classes only
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
  find "$T/aar-res/$name" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$T/aar-res/$name")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/app.ap_"
