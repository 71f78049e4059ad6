#!/usr/bin/env bash
# Unzips each AAR's classes.jar and libs/*.jar into target/classes, so that this module's jar holds them,
# and keeps each AAR's res/ and manifest under target/aar-res/NAME for the resource build.
set -euo pipefail
target=$1
stamp=$target/aars/.unpacked
listing=$(cd "$target/aars" && ls -l --time-style=+%s *.aar)
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$listing" ] && exit 0
rm -rf "$target/classes" "$target/aar-res"  # nothing of an AAR that is no longer listed may stay
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
  rm -rf "$target/aar-res/$name"; mkdir -p "$target/aar-res/$name"
  for f in res AndroidManifest.xml R.txt; do [ -e "$tmp/$f" ] && mv "$tmp/$f" "$target/aar-res/$name/"; done
  rm -rf "$tmp"
done
echo "$listing" > "$stamp"
