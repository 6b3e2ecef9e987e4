#!/bin/bash
# Run by the pom: unpacks the AARs Maven copied, puts their classes on the class path, makes R and the resource apk.
set -euo pipefail
t=$PWD/target; res=(-S src/main/res); pkgs=com.ixvovex.model
for m in main test; do
  mkdir -p $t/aar-classes/$m
  for a in $t/aar/$m/*.aar; do
    d=$t/aar/x/$(basename $a .aar); mkdir -p $d; (cd $d && jar xf $a)
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $t/aar-classes/$m && jar xf $j); done
    [ $m = main ] || continue
    if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
      find $d/res -name '*.xml' -path '*values*' | xargs sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[A-Za-z0-9_]+") format="[^"]*"/\1/g'
      res+=(-S $d/res)
    fi
    [ -s $d/R.txt ] && pkgs+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  done
  rm -rf $t/aar-classes/$m/META-INF
done
cp -r $t/aar-classes/main/. $t/classes; cp -r $t/aar-classes/test/. $t/test-classes
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages $pkgs -F $t/resources.ap_
