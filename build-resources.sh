#!/usr/bin/env bash
# Run by Maven in generate-sources. Debian's aapt compiles src/main/res, the AndroidX aars' res and
# src/main/assets into target/resources.ap_ (the apk Robolectric loads), and writes the R classes
# that the libraries read into target/generated-sources/r. The app's own R and androidx.cardview's R
# are hand-written in src/main/java; res/values/public.xml pins their ids. Each aar's classes go to
# target/classes (test-only aars' to target/test-aar-classes, which surefire adds).
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-aar-classes"

res_args=()
packages=()
unpack() { # aar, where its classes go
    local dir="$T/aar/$(basename "$1" .aar)"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ -d "$dir/res" ] || return 0
    # What this aapt rejects: <id name=".."/> in values, a format on an android: attr inside a
    # declare-styleable, and @id/ references to ids declared nowhere.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    mkdir -p "$dir/res/values"
    { echo '<resources>'
      { grep -rhoE '@id/[A-Za-z0-9_]+' "$dir/res" || true; } | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
      echo '</resources>'; } > "$dir/res/values/zz_referenced_ids.xml"
    res_args+=(-S "$dir/res")
    local package
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do unpack "$aar" "$T/test-aar-classes"; done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_"
# The app's and cardview's R are the hand-written ones in src/main/java.
rm -f "$T/generated-sources/r/com/ralletix/mmdeposit/R.java" "$T/generated-sources/r/androidx/cardview/R.java"
