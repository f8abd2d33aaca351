#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), puts their classes on
# the class path (target/classes, target/test-classes), links the app's and the libraries' resources
# with Debian's aapt v1 into R.java + a resource APK, compiles R, and tells Robolectric where the APK is.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
unpack() { # dir-of-aars classes-dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$a" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] || continue
        unzip -q -o "$j" -d "$2" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
      done
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

APK=$T/resources.ap_
if [ -f "$APK" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/resources.sh -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi
RES_ARGS=(-S src/main/res)
PKGS=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -s "$d/R.txt" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  case "$(basename "$a")" in
    *-28.0.0.aar) continue ;;   # support-28 res clash with androidx.core's attrs
  esac
  [ -d "$d/res" ] || continue
  r=$T/aar-res/$(basename "$d")
  if [ ! -d "$r" ]; then
    mkdir -p "$r" && cp -r "$d/res/." "$r/"
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")[^/>]*/>#<item type="id" name=\1/>#g' \
      -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$r" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  RES_ARGS+=(-S "$r")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" --extra-packages "$EXTRA" -J $T/generated-sources/r -F "$APK.tmp"
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -g:none -proc:none -encoding UTF-8 -d $T/classes @$T/r-sources.txt
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$APK
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.belneno.xuande
P
mv "$APK.tmp" "$APK"
