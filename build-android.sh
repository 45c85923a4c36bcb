#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that pom.xml lists (their classes into
# target/classes, test-only ones into target/test-classes), has Debian's aapt make R and the
# resources APK from src/main/res and the AARs' res, and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/android
main=$(tr ':' ' ' < $T/aars-main.txt)
all=$(tr ':' ' ' < $T/aars-test.txt)
res_args=() packages=()
for aar in $all; do
  dir=$T/aars/$(basename "$aar" .aar)
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  out=$T/test-classes
  case " $main " in *" $aar "*) out=$T/classes
    if [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/android/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.garterix.pro
EOF
