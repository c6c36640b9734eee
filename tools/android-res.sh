#!/usr/bin/env bash
# Build step (run by the pom): unpacks the AARs that Maven copied, makes their resources readable by Debian's
# aapt (Android 10) and links them with the app's own, writing R.java for every package and the resource apk.
set -euo pipefail
B=$1; cd "$(dirname "$0")/.."
rm -rf "$B/aarx" "$B/generated-sources/r"; mkdir -p "$B/aarx" "$B/generated-sources/r"
S=(-S src/main/res); P=com.gardevio.common:com.lanmelor.templet
for f in "$B"/aar/*.aar; do
  d="$B/aarx/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt 1 reads neither <id> tags, nor formats given to android: attributes, nor forward @id references
  find "$d/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' -e 's#"@id/#"@+id/#g' {} +
  S+=(-S "$d/res"); P+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" --extra-packages "$P" \
  -F "$B/resources.ap_"
