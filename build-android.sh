#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources): puts each AAR's
# classes on the class path, links the resources with aapt2 into target/resources.ap_, compiles R
# and writes the file that tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/r
tr ':' '\n' < $T/aars.txt | grep . > $T/aars.list
tr ':' '\n' < $T/main-aars.txt | grep . > $T/main-aars.list

overlays=() packages=()
while read -r aar; do
  name=$(basename "$aar" .aar) dir=$T/aar/$name
  if grep -qxF "$aar" $T/main-aars.list; then out=$T/classes; else out=$T/test-classes; fi
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aapt2 compile --dir "$dir/res" -o "$dir/res.zip"; fi
  fi
  [ "$out" = $T/classes ] || continue
  [ -f "$dir/res.zip" ] && overlays+=(-R "$dir/res.zip")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < $T/aars.list

rm -rf $T/app-res.zip $T/r/*
aapt2 compile --dir src/main/res -o $T/app-res.zip
aapt2 link -I $FRAMEWORK --auto-add-overlay --manifest src/main/AndroidManifest.xml \
  "${overlays[@]}" -R $T/app-res.zip -o $T/resources.ap_ --java $T/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
find $T/r -name R.java > $T/r-files.txt
javac -nowarn --release 17 -d $T/classes @$T/r-files.txt

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melvetix.life
EOF
