#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars, puts their classes where kotlinc, javac and
# surefire look (target/classes; test AARs: target/test-classes), links app + AAR resources
# with aapt into target/resources.ap_ and R.java sources, and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; M=$PWD/src/main; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools
ASSETS=(); [ -d $M/assets ] && ASSETS=(-A $M/assets)
unpack() { # $1=aar dir, $2=where its classes go
  local a=$1 d=${1%.aar}; [ -d $d ] && [ $d -nt $a ] && return 0
  rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  # aapt (v1) rejects two aapt2-isms: <id name=../> and a format on android: attrs
  [ -d $d/res ] && find $d/res -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $2; done
  touch $d
}
RES=(-S $M/res); LIBS=()
# stubs/res: resources of the stand-ins for outside libraries (see README)
[ -d $PWD/stubs/res ] && RES+=(-S $PWD/stubs/res)
for a in $T/aars/*.aar; do
  unpack $a $T/classes; d=${a%.aar}
  [ -d $d/res ] && RES+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -s $d/R.txt ] && LIBS+=($p=$d/R.txt)
done
for a in $T/test-aars/*.aar; do [ -f $a ] && unpack $a $T/test-classes; done
# aapt (v1) fails on an @id/x used before the @+id/x that makes it: declare every such id up front
mkdir -p $T/generated-res/values
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' $M/res $T/aars/*/res $(ls -d $PWD/stubs/res 2>/dev/null) | sort -u |
  sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/generated-res/values/ids.xml
RES+=(-S $T/generated-res)
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $M/AndroidManifest.xml | head -1)
R=$T/generated-sources/r; rm -rf $R && mkdir -p $R
aapt package -f -m --auto-add-overlay --no-version-vectors -M $M/AndroidManifest.xml "${RES[@]}" \
  "${ASSETS[@]}" -I $FW -J $R -F $T/resources.ap_ --output-text-symbols $T
# Each library's R class: only the symbols of its own R.txt, with the ids of the app's table
for l in "${LIBS[@]}"; do p=${l%%=*}; d=$R/${p//.//}; mkdir -p $d
  awk 'NR==FNR{v[$2" "$3]=$0;next} ($2" "$3) in v{print v[$2" "$3]}' $T/R.txt ${l#*=} | sort -s -k2,2 |
  awk -v p=$p 'BEGIN{print "package " p ";\npublic final class R {"} $2!=t{if(t)print "}"; t=$2
    print "public static final class " t " {"} {v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v)
    print "public static final " $1 " " $3 " = " v ";"} END{if(t)print "}"; print "}"}' > $d/R.java
done
# Robolectric 4.18.1 reads just these three keys (assets come from the .ap_)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$M/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
P
