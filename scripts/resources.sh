#!/bin/sh
# Links the app's resources with those of its AARs, as an Android build does, with Debian's aapt2:
# R.java for the app, for com.special.synthesize, com.zoe.wan.base and each AAR, resources.ap_, and the
# test_config.properties by which Robolectric finds them. com/special/integration/R.java is committed:
# its ids are pinned in the table (--stable-ids).
# Usage: resources.sh PROJECT_ROOT TARGET_DIR (the AARs are unpacked under PROJECT_ROOT/libs/target/aars)
set -e
root=$1
out=$2
aars=$root/libs/target/aars
compiled=$out/res-compiled
rm -rf "$compiled" "$out/generated-sources/r"
mkdir -p "$compiled" "$out/generated-sources/r" "$out/test-config/com/android/tools"

packages=com.special.synthesize:com.zoe.wan.base
overlays=
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
        overlays="$overlays -R $compiled/$name.zip"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
aapt2 compile --dir "$root/src/main/res" -o "$compiled/app.zip"
assets=
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"

awk '/static final class/ { type = $5 }
     /public static int/ { sub(";", "", $6); printf "com.norvanor.lexiaotu10:%s/%s = 0x%08x\n", type, $4, $6 }' \
    "$root/src/main/java/com/special/integration/R.java" > "$out/stable-ids.txt"

aapt2 link --auto-add-overlay --non-final-ids \
    --manifest "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    $overlays -R "$compiled/app.zip" $assets \
    --stable-ids "$out/stable-ids.txt" \
    --java "$out/generated-sources/r" --extra-packages "$packages" \
    -o "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.norvanor.lexiaotu10
PROPERTIES
