#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path (target/classes), links the app's res with
# every AAR's res in one aapt call, so that yo.app.R and each library's R exist, and tells
# Robolectric where the manifest and the resource APK are.
# Debian's aapt (v1) reads AAR res after fixes to a copy: <id name="x"/> becomes
# <item type="id" name="x"/>, the styleable android:lStar (API 31) becomes a local attr so that
# its index exists, attributes and the -v31 and later folders (dynamic colours) that
# framework-res.apk lacks are dropped, an android: attribute is not declared again with a format,
# a layout's @id/ becomes @+id/, a percentage dimen becomes a fraction item, and each @macro/
# reference is replaced by its <macro>'s value (material).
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
        rm -rf "$target/aar-res/$name"/*-v3[1-9]*
        find "$target/aar-res/$name" -name '*.xml' -exec sed -i -E \
            -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
            -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' \
            -e '/android:lStar/d' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#' {} +
        find "$target/aar-res/$name" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        python3 - "$target/aar-res/$name" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()))
for path in files if macros else []:
    text = open(path).read()
    fixed = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)],
                   re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    if fixed != text:
        open(path, 'w').write(fixed)
PY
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
