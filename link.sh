#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR (its classes into target/classes) and links src/main/res
# with every AAR's res through Debian's aapt, writing R for the app and each AAR's package, and target/app.apk.
set -eu
cd target
rm -rf aars r && mkdir -p aars r classes
res=() pkgs=()
for aar in dependency/*.aar; do
  d=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# This aapt knows neither <id name=.../> nor the API-31 android:lStar: give ids as items, lStar as a local attribute.
sed -i 's/<id name=/<item type="id" name=/; s/name="android:lStar"/format="float" name="android_lStar"/' aars/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J r -F app.apk
javac -nowarn -d classes $(find r -name '*.java')
