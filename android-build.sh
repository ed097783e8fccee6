#!/bin/sh
# Run by Maven (pom.xml) from the project's root: puts the AARs' classes on the class
# paths, makes R and the resource package with Debian's aapt, and tells Robolectric
# where the manifest and resources are.
set -e
t=target
res=
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=${aar%.aar}
  rm -rf $d && unzip -qo $aar -d $d
  case $aar in */test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  unzip -qo $d/classes.jar -d $out
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
done
rm -rf $t/classes/META-INF $t/test-classes/META-INF
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=webbrowser.browser4g.fastdownload.browser5g
END
