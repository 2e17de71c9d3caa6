#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks each AAR's classes onto the class paths,
# then runs Debian's aapt for R and the resource apk that Robolectric loads.
# Arguments: <aar folder> <classes dir> <test classes dir> <target dir>
set -e
aars=$1; classes=$2; test_classes=$3; target=$4
cd "$(dirname "$0")/.."
unpack() {
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"; mkdir -p "$dir" "$2"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # some classes.jar are empty or hold only META-INF: unzip then fails, and that is fine
            [ -f "$jar" ] && { unzip -qqo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true; }
        done
    done
    return 0
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$test_classes"
res=()
for d in "$aars"/main/*/res; do
    [ -d "$d" ] && res+=(-S "$d")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.coordinatorlayout:android.support.v7.cardview:android.support.transition:android.support.mediacompat:com.alipay.sdk
