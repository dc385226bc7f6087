#!/usr/bin/env bash
# Run by the pom: unpacks the support library's AARs that Maven copied to target/aar, puts their
# classes in target/classes, and has aapt make R (target/gen) and the resource apk (target/res.apk).
set -e
cd target
res= packages=
for aar in aar/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
