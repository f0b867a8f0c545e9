#!/usr/bin/env bash
# Build step run by Maven (generate-sources): what the Android Gradle plugin would do.
# - copies src/main/java to target/app-src, less the files listed in build-excludes.txt;
# - unpacks each AAR: its classes into target/classes (test-only AARs into target/test-classes),
#   its res into target/aar/<name>/res;
# - links src/main/res with the AARs' res through Debian's aapt, against Debian's framework-res.apk:
#   R.java for the app and each library package, and target/resources.ap_;
# - writes the config that tells Robolectric where the linked resources and the manifest are.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res"; exit 1; }

# Sources, less the excluded files (one path a line, relative to src/main/java; # starts a comment).
rm -rf "$target/app-src"
mkdir -p "$target/app-src"
excludes=$(mktemp)
grep -v '^\s*#' "$base/build-excludes.txt" 2>/dev/null | sed '/^\s*$/d' > "$excludes" || true
tar -C "$base/src/main/java" --exclude-from="$excludes" -cf - . | tar -C "$target/app-src" -xf -
rm -f "$excludes"

unpack() { # $1 aar folder, $2 class output
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      # aapt v1 does not know the <id name="x"/> tag
      if [ -d "$dir/res/values" ]; then
        sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/*.xml
      fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi  # 11: nothing to exclude
    done
  done
}
unpack "$target/aars/main" "$target/classes"
mkdir -p "$target/aars/test-only"
for aar in "$target"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aars/main/$(basename "$aar")" ] || cp "$aar" "$target/aars/test-only/"
done
unpack "$target/aars/test-only" "$target/test-classes"

# Link the resources: the app's res first, then every main AAR that has res.
args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.galtaDex.crux.galtaDexFree
EOF
