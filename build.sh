#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that it copied to target/aar, their classes into
# target/classes (the test-only ones into target/test-classes), and has Debian's aapt make the R classes
# of the app and of each library, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
res=() pkgs=stark.common.api
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  case $a in *monitor*|*espresso*) c=test-classes;; *) c=classes;; esac
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $c -x 'META-INF/*'
  case $a in *material*) ;; *) [ ! -d $d/res ] || res+=(-S $d/res);; esac
  # aapt v1 rejects <id name="x"/> in values
  [ ! -f $d/res/values/values.xml ] || sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $d/res/values/values.xml
  pkgs+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" -J generated-sources/r --extra-packages $pkgs -F resources.ap_
