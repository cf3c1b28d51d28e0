#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes,
# and compiles src/main/res with their resources into target/resources.ap_ and the R classes
# (the app's, com.torrodex.decathlongraphics's and each AAR package's).
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res); pkgs=(com.torrodex.decathlongraphics)
mkdir -p target/classes target/generated-sources/r
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$f")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && jar xf "../../$j"); done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf target/classes/META-INF/services
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
