#!/usr/bin/env bash
# Called by Maven (generate-sources): unzips each AAR and its classes into target/classes, then
# makes R (app and libraries) and the resource APK with Debian's aapt. Robolectric's own AARs
# only give their classes, to target/test-aar-classes (on the tests' class path).
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-aar-classes $t/generated-sources/r
for a in $t/test-aars/*.aar; do
  unzip -qo "$a" classes.jar -d $t/aar/test && unzip -qo $t/aar/test/classes.jar -d $t/test-aar-classes -x 'META-INF/*'
done
res=(); pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
