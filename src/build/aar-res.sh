#!/bin/sh
# Run by exec-maven-plugin in generate-sources (working directory ${basedir}), right after
# dependency:copy-dependencies has copied every resolved AAR (compile, runtime and test scope,
# e.g. Robolectric's androidx.test:monitor) to target/aar/.
#  1. unpack each AAR to target/aar-x/<groupId.artifactId-version>/
#  2. extract its classes.jar (and libs/*.jar) into target/classes, which Maven always puts on the
#     compile and test class path. (A system-scoped dependency on a jar unpacked during the build
#     does not work: Maven 3.8 resolves the project's dependencies before the first plugin runs.)
#  3. rewrite the aapt2-only constructs in AAR resources that aapt v1 (Android 10) rejects
#  4. aapt v1 over src/main/res + every AAR res/ -> R.java for the app and for every AAR package in
#     target/generated-sources/r (a source root, via exec's <sourceRoot>), and target/resources.ap_
#     (binary resources for Robolectric, see src/test/resources/com/android/tools/test_config.properties)
set -eu
T=target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R packages that the code imports besides the manifest package yqx.crame.shgy
APP_PACKAGES=com.velmetro.edit:com.board.newcamera14:com.jalmelor.edit:com.selverio.sticker:com.viterbi.common:com.ixvinia.selectorlibrary:com.xinlan.imageeditlibrary:com.luck.picture.lib:com.xiaopo.flying.sticker:com.bigkoo.pickerview:com.otaliastudios.newcamera14
# target/aar is refilled by copy-dependencies on every build; drop it afterwards so AARs of an
# earlier dependency set can never be picked up
trap 'rm -rf "$T/aar"' EXIT
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/classes"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"

RES_DIRS=""
# stubs/res: resources of the libraries that stubs/ stands in for
if [ -d stubs/res ]; then RES_DIRS="-S stubs/res"; fi
# src/main/assets (fonts the editors load) go into the resource apk
ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
PACKAGES=""
for aar in "$T"/aar/*.aar; do
  dir="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  [ -d "$dir/res" ] || continue

  # --- aapt2 accepts these, aapt v1 does not. Same meaning after the rewrite: ---
  #   <id name="x"/>                       -> <item type="id" name="x"/>        (lifecycle 2.3+, savedstate 1.1+)
  #   <attr format="f" name="android:x"/>  -> <attr name="android:x"/>          (constraintlayout 2.0+)
  #   <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" name="x">30%</item>  (material 1.6+)
  #   "@id/x" before the "@+id/x" that defines it, in layouts -> "@+id/x"      (material 1.3+)
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  #   <macro name="m">v</macro> ... @macro/m  -> v inlined, macro dropped      (material 1.7+)
  grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$dir/res" \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1 \2#' \
    | while read -r name value; do
        printf 's|@macro/%s(["<])|%s\\1|g\n' "$name" "$(printf '%s' "$value" | sed 's/[&|\\]/\\&/g')"
      done > "$dir/macros.sed"
  if [ -s "$dir/macros.sed" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E -f "$dir/macros.sed" -f "$dir/macros.sed" \
      -e 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
  fi
  # --- framework resources newer than API 29, unknown to framework-res.apk. These DO change meaning: ---
  #   @android:color/system_* (API 31+ dynamic colours)   -> #ff808080          (material 1.5+, only in -v31 res)
  #   <attr name="android:lStar"/> in a styleable        -> app attr android_lStar (core 1.7+; keeps the
  #       R.styleable.ColorStateListItem_android_lStar field that core's code reads; L* is then never applied)
  #   android:lStar="x" in colour state lists             -> dropped             (material 1.7+, -v31 res)
  find "$dir/res" -name '*.xml' -exec sed -i -E \
    -e 's#@android:color/system_[a-z0-9_]+#\#ff808080#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's# android:lStar="[^"]*"##g' {} +

  RES_DIRS="$RES_DIRS -S $dir/res"
  # an R class for the AAR's package, unless its R.txt is empty (its code then uses no R)
  if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
    PACKAGES="$PACKAGES${PACKAGES:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done

# The first -S wins on duplicates, so the app's own res/ (then the stand-ins' stubs/res) comes first.
# shellcheck disable=SC2086  # RES_DIRS is meant to split (paths below target/ hold no blanks)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res $RES_DIRS $ASSETS \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$PACKAGES:$APP_PACKAGES" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
