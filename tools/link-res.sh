#!/usr/bin/env bash
# Unpacks each AAR (classes into target/classes), links app + AAR resources with Debian's aapt
# into R classes and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
                       unzip -qo "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads these forms only (meaning unchanged)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      # android:lStar (API 31) is not in Debian's framework-res (API 29): on such a framework it is never set
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
done
# relink only when an input changed since the last link: a second build in this checkout must not
# rewrite the R sources while another one compiles them
if [ -f $T/link-res.stamp ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] &&
   [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aars "$0" -newer $T/link-res.stamp | head -1)" ]; then
  exit 0
fi
rm -f $T/link-res.stamp
args=() ; pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
own=com.selroza.commonui:com.selroza.home:com.selroza.my:com.selroza.welfare:com.selroza.trade:com.selroza.hall:com.sellafen.sy:com.lanvitro.game.sdk
extra=$(IFS=:; echo "${pkgs[*]}"):$own
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I "$FW" -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.box.aiqu5536
P
# aapt v1 knows no "navigation" type: the nav graph is res/xml/main_navigation.xml, and R.navigation
# names the same id (NavInflater only reads it with getXml).
for f in $(find $T/generated-sources/r -name R.java); do
  v=$(sed -n '/public static final class xml {/,/}/s/.*int main_navigation=\(0x[0-9a-f]*\);.*/\1/p' "$f")
  [ -n "$v" ] && sed -i "0,/public static final class xml {/s//public static final class navigation {\n        public static final int main_navigation=$v;\n    }\n    public static final class xml {/" "$f"
done
touch $T/link-res.stamp
