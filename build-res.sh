#!/usr/bin/env bash
# Run by Maven (antrun) in generate-sources. Unpacks the AARs that maven-dependency-plugin copied:
# their classes go to target/classes (test AARs: target/test-classes), and their res is compiled
# with the app's by Debian's aapt into R classes (target/gen) and the resources apk that
# Robolectric reads through test_config.properties.
set -e
cd target
mkdir -p classes test-classes/com/android/tools gen
res=(-S ../src/main/res) pkgs=
for a in aar/*/*.aar test-aar/*/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  case $a in aar/*) out=classes ;; *) out=test-classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  if [ $out = classes ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ --extra-packages "${pkgs#:}"
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.ap_
android_custom_package=com.alvovik.alvovik
EOF
