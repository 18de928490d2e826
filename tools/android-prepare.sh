#!/usr/bin/env bash
# Prepares the app module's Android inputs (run by Maven at generate-sources):
#  1. copies src/main/java, less the files listed in build-excluded.txt, and stubs/ to target/src;
#  2. unzips each AAR's res/ and rewrites what Debian's aapt (v1) cannot read;
#  3. runs aapt: R.java for the app and every library package, and target/resources.ap_;
#  4. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-prepare.sh ROOT TARGET FRAMEWORK_RES_APK
set -euo pipefail
root=$1; target=$2; android_jar=$3
gen=$target/generated-sources/aapt

# 1. the sources in the build
rm -rf "$target/src"; mkdir -p "$target/src"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed 's/[[:space:]]*#.*//; /^[[:space:]]*$/d' "$root/build-excluded.txt" | sort > "$target/excluded.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded.txt" > "$target/included.txt"
(cd "$root/src/main/java" && tar cf - -T "$target/included.txt") | (cd "$target/src" && tar xf -)
# stand-ins for outside code that can't be had here (see README)
if [ -d "$root/stubs" ]; then (cd "$root/stubs" && tar cf - .) | (cd "$target/src" && tar xf -); fi

# 2. library resources
rm -rf "$target/aars" "$target/aar-res"; mkdir -p "$target/aars" "$target/aar-res"
pkgs=()
for aar in "$target"/aar-g/*.aar; do
  n=$(basename "$aar" .aar)
  unzip -qo "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$target/aars/$n" 2>/dev/null || true
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$target/aars/$n/AndroidManifest.xml")
  if [ -s "$target/aars/$n/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$target/aars/$n/res" ]; then cp -r "$target/aars/$n/res" "$target/aar-res/$n"; fi
done
# folders for API 30+ name framework resources that framework-res.apk (API 29) lacks
find "$target/aar-res" -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
fw_attrs=$target/framework-attrs.txt
aapt dump resources "$android_jar" | perl -ne 'print "$1\n" if /spec resource 0x0101\S+ android:attr\/(\S+):/' | sort -u > "$fw_attrs"
perl "$root/tools/aapt1-rewrite.pl" "$fw_attrs" "$target/aar-res"

# 3. aapt
rm -rf "$gen"; mkdir -p "$gen"
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res")
for d in "$target"/aar-res/*/; do args+=(-S "${d%/}"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
# the app's own ad-wrapper packages use R under their package names too
pkgs+=(com.renmerel.trueads com.google.android.ads.nativetemplates)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt "${args[@]}" -I "$android_jar" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# the app's Manifest class is in its sources; aapt's copy, made for the manifest's own permission, goes
rm -f "$gen/com/beldezo/lockscreen/os12/Manifest.java"
# aapt stores no folder entries, and AssetManager.list() under the host names a folder's subfolders
# only from those entries (as a device does from the folders): add one per assets folder
[ -d "$root/src/main/assets" ] && (cd "$root/src/main" && find assets -mindepth 1 -type d | sort | zip -q "$target/resources.ap_" -@)
# styleable fields dropped by the rewrite come back as aliases of their non-android twin
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar=$2;/' 

# 4. Robolectric's view of the resources
mkdir -p "$target/test-classes/com/android/tools"
pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$root/src/main/AndroidManifest.xml")
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
