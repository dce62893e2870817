#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir> <build dir>
# 0. unpacks every AAR listed by dependency:build-classpath (target/aars.txt) into target/aar/<name>
# 1. copies every AAR's classes.jar (+libs/*.jar) content into target/classes -> javac, kotlinc, surefire see it
# 2. runs Debian's aapt over app res + every AAR res -> R.java (app + extra packages) and resources.ap_ (with src/main/assets:
#    Robolectric reads assets from that file)
# 3. writes com/android/tools/test_config.properties for Robolectric binary resources
set -euo pipefail
BASE=$1; T=$2
AAR=$T/aar; GEN=$T/generated-sources/r; CLS=$T/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose R classes are hand-written in src/main/java (fixed ids) - must not be generated again
SKIP=" androidx.recyclerview androidx.lifecycle.runtime "
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$CLS" "$GEN"
rm -rf "$AAR"; mkdir -p "$AAR"
tr ':' '\n' < "$T/aars.txt" | while read -r f; do
  [ -n "$f" ] || continue
  d="$AAR/$(basename "$f" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
done
RES=(); PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLS" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
  done
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    # AGP/aapt2-era values syntax that aapt 1 rejects: <id name=x/> shorthand, format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/name="android:/ s# format="[^"]*"##' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ "$SKIP" == *" $pkg "* ]] || PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
CFG=$T/test-classes/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.sw.smartmattress
PROPS
echo "aapt: $(( ${#RES[@]} / 2 )) AAR res dirs, R for com.sw.smartmattress + ${#PKGS[@]} extra packages"
