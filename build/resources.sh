#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path, and has
# Debian's aapt make R for the app and every library package and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-res" "$T/aar-test-classes" "$T/generated-sources/r" "$T/lstar"
mkdir -p "$T/aar" "$T/aar-res" "$T/aar-test-classes/com/android/tools" "$T/generated-sources/r" "$T/classes" "$T/lstar/res/values"

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -qo "$aar" -d "$dir"
    # Test-only AARs (androidx.test's monitor) go on the test class path alone.
    if [ -f "$T/aars/main/$name.aar" ]; then classes="$T/classes"; else classes="$T/aar-test-classes"; fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ -f "$T/aars/main/$name.aar" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    compgen -G "$dir/res/*" > /dev/null || continue
    # framework-res.apk is API 29: folders for API 30 and above can't link.
    for sub in "$dir"/res/*; do
        [[ $(basename "$sub") =~ -v(3[0-9]|[4-9][0-9])$ ]] && continue
        mkdir -p "$T/aar-res/$name"
        cp -r "$sub" "$T/aar-res/$name/"
    done
    # aapt 1 wants <item type="id"> where the libraries write the <id> shorthand.
    find "$T/aar-res/$name" -name '*.xml' -path '*/values*' \
        -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$T/aar-res/$name")
done

# android:lStar (API 31) is used by androidx.core; a tiny package declares it at its public id.
echo '<manifest package="android"/>' > "$T/lstar/AndroidManifest.xml"
cat > "$T/lstar/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar/lstar.apk"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I "$FRAMEWORK" -I "$T/lstar/lstar.apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.apk" 2> >(grep -v '^ResourceType W' >&2)

cat > "$T/aar-test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.melvodor.force5g.fusion
EOF
