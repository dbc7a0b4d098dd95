#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build without the Android Gradle plugin.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR of
# the dependency graph (all scopes) to target/aars. For each AAR it
#   1. unzips classes.jar and libs/*.jar into target/classes (on the compile and the test class path);
#   2. unzips res/ to target/aar/<aar>/res and filters it so that Debian's aapt v1, with the
#      API 29 framework-res.apk, accepts it (see the numbered fixes below);
# then runs aapt once over the app's res plus all library res, making
#   target/generated-sources/r-app/<app>/R.java   app R (holds every id; Kotlin and javac see it)
#   target/generated-sources/r/<lib>/R.java       one R per library package (javac only)
#   target/resources.ap_                           binary resources Robolectric loads
# Needs bash, unzip, sed, aapt, and /usr/share/android-framework-res/framework-res.apk
# (Debian packages: aapt android-framework-res unzip).
set -euo pipefail
APP_PKG=$1
T=target
A=$T/aars
U=$T/aar
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
GEN_APP=$T/generated-sources/r-app
APK=$T/resources.ap_
MANIFEST=src/main/AndroidManifest.xml
mkdir -p "$U" "$T/classes"

# Skip when neither the AAR set nor the app's res/manifest changed since the last run.
sig=$( (ls -l "$A"; find src/main/res "$MANIFEST" -type f -printf '%p %s %T@\n' | sort; cat "$0") | md5sum)
if [ -f "$U/.sig" ] && [ "$(cat "$U/.sig")" = "$sig" ] && [ -f "$APK" ] && [ -d "$T/classes/androidx" ]; then
  echo "android-res: up to date"; exit 0
fi

pkgs=()
resdirs=()
rm -rf "$T/aar-assets"; mkdir -p "$T/aar-assets"
for aar in "$A"/*.aar; do
  n=$(basename "$aar" .aar)
  d=$U/$n
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # the libraries' assets go into the APK, as the Android build merges them (e.g. libphonenumber's metadata)
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/aar-assets/"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # (1) aapt v1 knows API <= 29: drop folders qualified for API 30 and later (values-v31, color-v31, ...)
    for q in "$d"/res/*; do
      case "$(basename "$q")" in *-v3[0-9]|*-v3[0-9]-*|*-v[4-9][0-9]|*-v[4-9][0-9]-*) rm -rf "$q";; esac
    done
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    resdirs+=(-S "$d/res")
  fi
done
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/classes/META-INF/MANIFEST.MF"

# (2) aapt2-only syntax in values: <id name="x"/>; format= on a framework attr in a styleable;
#     a fraction written as <dimen>30%</dimen>; a <font name="x">@font/y</font> value (Places).
find "$U"/*/res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p*\)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<font name="\([^"]*\)">\([^<]*\)</font>#<item name="\1" type="font">\2</item>#g'

# (3) aapt2 accepts @id/x before the @+id/x that declares it (Material layouts); aapt v1 does not.
find "$U"/*/res -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# (4) android:lStar (API 31) is unknown to the API 29 framework. AndroidX core's styleable
#     ColorStateListItem must still yield R.styleable.ColorStateListItem_android_lStar (core's code
#     reads it), so it becomes a local attribute named android_lStar (same R field name); other uses go.
{ grep -rl 'android:lStar' "$U"/*/res || true; } | while read -r f; do
  sed -i -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' \
         -e '/<item name="android:lStar">/d' -e 's# android:lStar="[^"]*"##' "$f"
done

# (5) <macro> (Material 1.7+) is unknown to aapt v1: inline every @macro/x, then drop the macros.
macros=$({ grep -rh '<macro name=' "$U"/*/res || true; })
if [ -n "$macros" ]; then
  script=$U/macros.sed
  echo "$macros" | sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$script"
  { grep -rl -e '@macro/' -e '<macro ' "$U"/*/res || true; } | while read -r f; do
    sed -i -e '/<macro name=/d' -f "$script" "$f"
    sed -i -f "$script" "$f"   # a macro may name a macro
  done
fi

# (6) aapt v1 has no res/navigation: the app's graphs go in as xml resources (NavInflater reads
#     them with getXml), @navigation/x becomes @xml/x, and R.navigation is added below with the
#     same ids as R.xml.
RES=$T/res-app
rm -rf "$RES"; cp -r src/main/res "$RES"
navs=""
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"
  for f in "$RES"/navigation/*.xml; do navs="$navs $(basename "$f" .xml)"; mv "$f" "$RES/xml/"; done
  rmdir "$RES/navigation"
  { grep -rl '@navigation/' "$RES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

rm -rf "$GEN" "$GEN_APP"; mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  -S "$RES" "${resdirs[@]}" -A "$T/aar-assets" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK"

# Kotlin needs only the app's R (it holds every id). Each library's R (same fields and values as
# the app's) is replaced by a stub whose nested classes extend the app's: a getstatic on
# androidx.core.R$styleable.X resolves to the inherited field, and javac compiles ~60 tiny files
# instead of ~60 copies of a multi-MB R.java (37 s -> 2 s here).
APP_DIR=$(echo "$APP_PKG" | tr . /)
APP_R=$GEN_APP/$APP_DIR/R.java
mkdir -p "$GEN_APP/$APP_DIR"
mv "$GEN/$APP_DIR/R.java" "$APP_R"
sed -i 's/public static final class /public static class /' "$APP_R"
if [ -n "$navs" ]; then
  { echo "    public static class navigation {"
    for n in $navs; do
      awk '/public static class xml /{x=1} x&&/^    }/{x=0} x' "$APP_R" | grep -o "public static final int $n=0x[0-9a-f]*;" | sed 's/^/        /'
    done
    echo "    }"; } > "$T/r-navigation.txt"
  sed -i '/^public final class R {/r '"$T/r-navigation.txt" "$APP_R"
fi
inner=$(sed -n 's/^ *public static class \([A-Za-z_0-9]*\) .*/\1/p' "$APP_R")
find "$GEN" -name R.java | while read -r f; do
  p=$(sed -n 's/^package \(.*\);/\1/p' "$f" | head -1)
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$f"
done
echo "$sig" > "$U/.sig"
echo "android-res: R for $APP_PKG + ${#pkgs[@]} library packages; $APK"
