#!/bin/sh
# Builds the app: its AARs and Capacitor, resources linked by aapt; then runs the test.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
S="-S src/main/res -S $C/res"
P=
for a in $D/*.aar; do
  x=target/aar/$(basename $a .aar)
  mkdir -p $x && unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && S="$S -S $x/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/g' target/aar/*/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I $D/android-all-14-robolectric-10818077.jar -F target/app.apk -J target/r \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:$D/*" $(find $C/java target/r -name '*.java')
mvn test
