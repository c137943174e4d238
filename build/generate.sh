#!/usr/bin/env bash
# Prepares what Maven can't: the AARs' classes on the class path, the first commit's sources less
# build/excluded-sources.txt, BuildConfig, R (Debian's aapt) and the files Robolectric reads.
# Called by the pom in generate-sources with the build folder as $1.
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."

# AAR classes go into the class folder, which every compile and test class path holds.
mkdir -p "$B/classes"
for aar in "$B"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -oq "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then unzip -oq "$d/classes.jar" -d "$B/classes" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
  # Kotlin finds top-level functions (viewModelScope, collectAsState ...) through the module files.
  if [ -f "$d/classes.jar" ]; then unzip -oq "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$B/classes" 2>/dev/null || true; fi
done

# The Compose compiler plugin as Maven has it is relocated for kotlin-compiler-embeddable; the Kotlin
# Maven plugin runs the unrelocated compiler, so the plugin's com.intellij references are put back.
java -cp "$B/plugins/asm.jar:$B/plugins/asm-commons.jar" build/Unshade.java "$B/plugins/compose-compiler-plugin.jar"

# Sources that compile: all of src/main/java but the excluded list (less any listed in the file
# that $INCLUDE_EXTRA names, for trying files before they leave the list).
rm -rf "$B/src-built"
mkdir -p "$B/src-built"
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort \
  | { grep -vxF -f <(grep -v '^#' build/excluded-sources.txt | sed '/^$/d' | { grep -vxF -f "${INCLUDE_EXTRA:-/dev/null}" || true; }) || true; } \
  | xargs -r -d '\n' cp --parents -t "$B/src-built"
# Tests are copied too, so that a trial build can leave some out.
rm -rf "$B/test-built"
mkdir -p "$B/test-built"
[ -d src/test/kotlin ] && find src/test/kotlin -type f | xargs -r -d '\n' cp --parents -t "$B/test-built"
# Files $EXCLUDE_EXTRA names (main or test) stay out of a trial build.
if [ -n "${EXCLUDE_EXTRA:-}" ]; then { grep -v '^#' "$EXCLUDE_EXTRA" || true; } | sed "s|^|$B/src-built/|;s|^$B/src-built/src/test/|$B/test-built/src/test/|" | xargs -r rm -f; fi

# The OpenVPN 3 stand-in's empty JNI library (tests put $B/native on java.library.path).
mkdir -p "$B/native"
cc -shared -fPIC -o "$B/native/libovpn3.so" stubs/net/openvpn/ovpn3/ovpn3.c

# BuildConfig with the fields the code reads.
gen="$B/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen/com/solnorex/app"
cat > "$gen/com/solnorex/app/BuildConfig.java" <<JAVA
package com.solnorex.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.solnorex.app";
    public static final String VERSION_NAME = "1.6.62";
    public static final int VERSION_CODE = 119;
    public static final String API_BASE_URL = "${API_BASE_URL}";
    public static final String API_BASE = "${API_BASE}";
    public static final String TRAFFIC_MODE = "${TRAFFIC_MODE}";
    public static final boolean SPLIT_TUNNEL = ${SPLIT_TUNNEL};
    public static final String PUBLIC_DNS = "${PUBLIC_DNS}";
    public static final String API_START_URL = "${API_START_URL}";
    public static final String SPEEDTEST_BASE_URL = "${SPEEDTEST_BASE_URL}";
}
JAVA

# Robolectric's manifest: the app's, with the activity Compose UI tests host screens in.
mkdir -p "$B/robolectric/com/android/tools"
sed 's|</application>|    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>|' \
  src/main/AndroidManifest.xml > "$B/robolectric/AndroidManifest.xml"

# R for the app and for every AAR package that has resources, and the resource table.
res=(-S src/main/res)
pkgs=()
for d in "$B"/aars/*/; do
  [ -d "$d/res" ] || continue
  # aapt reads ids declared as <item type="id">, not the newer <id> tag.
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
  # androidx.core's styleables name android:lStar (API 31), which the API 29 framework res lacks.
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i '/android:lStar/d' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.solnorex.app | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/robolectric/AndroidManifest.xml" "${res[@]}" -I "$FRAMEWORK_RES" \
  -J "$gen" -F "$B/resources.ap_" --extra-packages "$extra"

cat > "$B/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/robolectric/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.solnorex.app
PROPS
