#!/usr/bin/env bash
# Unzips classes.jar and libs/*.jar of every AAR in $1 into the class folder $2.
set -euo pipefail
aars=$1; out=$2
mkdir -p "$out"
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar)
  mkdir -p "$tmp/$n"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp/$n" 2>/dev/null || true
  for jar in "$tmp/$n"/classes.jar "$tmp/$n"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
      'module-info.class' 'META-INF/versions/*' -d "$out"
  done
done
