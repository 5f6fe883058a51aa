#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): takes the AARs that Maven copied into
# $1/aar-files, unpacks them, puts their classes on the class path (by unpacking classes.jar and libs/*.jar into
# $1/classes), compiles the app's and the AARs' resources with Debian's aapt into R.java for
# the app and each library package plus the resource APK, and writes Robolectric's test config.
set -euo pipefail
T=$(cd "$1" && pwd); B=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r; LIBRES=$T/aar-res
rm -rf "$GEN" "$LIBRES"; mkdir -p "$GEN" "$LIBRES" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=(com.caltetra.liiga.core)
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n/
  [ "$f" -nt "$d" ] && rm -rf "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d "$T/classes" 2>/dev/null
    # Kotlin finds a library's top-level functions (extensions such as showBalloon) through its .kotlin_module.
    [ -f "$j" ] && { unzip -qqo "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$n"
    # aapt 0.2 cannot read resources for API levels it predates, nor <macro> tags.
    find "$LIBRES/$n" -maxdepth 1 -type d -regextype egrep -regex '.*-v(2[6-9]|3[0-9])(-.*)?$' -exec rm -rf {} +
    find "$LIBRES/$n" -name '*.xml' -exec sed -i -e '/<macro /d' -e '/<attr name="android:lStar"/d' -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$LIBRES/$n")
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
# android:lStar (API 31) is not in Debian's framework-res, so it was dropped above; put it back
# into the ColorStateListItem styleable of every R, as a current aapt would write it.
python3 - "$GEN" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    s = f.read_text()
    if "0x0101031f, 0x7f" not in s or "ColorStateListItem_lStar" not in s:
        continue
    s = s.replace("0x010101a5, 0x0101031f, 0x7f", "0x010101a5, 0x0101031f, 0x0101063d, 0x7f", 1)
    s = re.sub(r"(ColorStateListItem_(?:alpha|lStar) = )(\d+);", lambda m: m.group(1) + str(int(m.group(2)) + 1) + ";", s)
    s = s.replace("public static final int ColorStateListItem_alpha", "public static final int ColorStateListItem_android_lStar = 2;\n        public static final int ColorStateListItem_alpha", 1)
    f.write_text(s)
PY
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.caltetra.liiga
P
