#!/bin/sh
# Unpacks the AARs that Maven copied, compiles the app's and the AARs' resources with Debian's aapt
# against framework-res.apk, writes the R classes and tells Robolectric where the app's files are.
set -e
cd "$(dirname "$0")"
t=target
res="" packages=""
for aar in $t/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    classes=$t/test-classes
    if [ -f "$t/aars/main/$name.aar" ]; then
        classes=$t/classes
        # aapt can't read <id> tags: those ids are declared in src/main/res/values/ids.xml.
        if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && ! grep -rqs '<id ' "$dir/res"; then
            res="$res -S $dir/res"
        fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        # The project holds its own R of these packages.
        case $package in
            androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;;
            *) [ -s "$dir/R.txt" ] && packages="$packages:$package" ;;
        esac
    fi
    mkdir -p $classes && unzip -qo "$dir/classes.jar" -d $classes
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
config=$t/test-classes/com/android/tools
mkdir -p $config
cat > $config/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.rqysj.zallavel
END
