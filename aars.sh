#!/usr/bin/env bash
# Called by the build at generate-sources with Maven's mvn and local repository: puts the classes of
# the AARs listed in aars.txt on the class paths (c: target/classes, t: target/test-classes), then
# makes R and the resource table with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
mvn=$1 repo=$2
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/aar" "$t/r" "$t/classes" "$t/test-classes/com/android/tools"
if ! cmp -s aars.txt "$t/aars.done"; then
    # Fetches the missing AARs, four Maven runs at a time, then unpacks each.
    while read -r scope group version artifacts; do
        for a in $artifacts; do
            [ -f "$repo/${group//.//}/$a/$version/$a-$version.aar" ] || echo "$group:$a:$version:aar"
        done
    done < aars.txt | xargs -r -P 4 -I{} "$mvn" -B -q \
        org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get -Dtransitive=false -Dartifact={}
    while read -r scope group version artifacts; do
        out=$t/classes; [ "$scope" = t ] && out=$t/test-classes
        for a in $artifacts; do
            d=$t/aar/$group.$a
            rm -rf "$d" && unzip -q "$repo/${group//.//}/$a/$version/$a-$version.aar" -d "$d"
            for jar in "$d/classes.jar" "$d"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
            done
            # aapt v1 reads neither <id name="x"/> nor android:lStar.
            [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
        done
    done < aars.txt
    cp aars.txt "$t/aars.done"
fi
libs=()
for res in "$t"/aar/*/res; do libs+=(-S "$res"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" -J "$t/r" \
    -S src/main/res "${libs[@]}" --extra-packages androidx.activity:androidx.compose.foundation:androidx.compose.ui:androidx.compose.ui.graphics:androidx.core:androidx.customview.poolingcontainer:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.navigation:androidx.navigation.common:androidx.savedstate:androidx.startup
javac -nowarn -d "$t/classes" $(find "$t/r" -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
