#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path (target/classes), links the app's res with
# every AAR's res in one aapt call, so that yo.app.R and each library's R exist, and tells
# Robolectric where the manifest and the resource APK are.
# Debian's aapt (v1) reads AAR res after two fixes to a copy: <id name="x"/> becomes
# <item type="id" name="x"/>, and attributes that framework-res.apk lacks are dropped.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-res"
res_args=(-S src/main/res)
packages=()
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar="$target/aars/$name"
    if [ ! -d "$aar" ]; then
        unzip -qqo "$file" classes.jar "res/*" AndroidManifest.xml -d "$aar" 2>/dev/null || true
    fi
    if [ -f "$aar/classes.jar" ] && [ ! -f "$target/aar-res/$name.unpacked" ]; then
        unzip -qqo "$aar/classes.jar" -x "META-INF/*" -d "$target/classes" 2>/dev/null || true
        # Kotlin finds a library's top-level functions through its module file.
        unzip -qqo "$aar/classes.jar" "META-INF/*.kotlin_module" -d "$target/classes" 2>/dev/null || true
        touch "$target/aar-res/$name.unpacked"
    fi
    if [ -f "$aar/AndroidManifest.xml" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$aar/res" ]; then
        rm -rf "$target/aar-res/$name"
        cp -r "$aar/res" "$target/aar-res/$name"
        find "$target/aar-res/$name" -name '*.xml' -exec sed -i -E \
            -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
            -e '/android:lStar/d' {} +
        res_args+=(-S "$target/aar-res/$name")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework_res" \
    ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=yo.app
PROPS
