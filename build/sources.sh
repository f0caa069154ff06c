#!/usr/bin/env bash
# Invoked by exec-maven-plugin in generate-sources:  sources.sh <basedir> <out-dir>
# Copies the app's sources (src/main/java) and the stand-ins for outside libraries (stubs/java)
# into one source root, leaving out the files and folders listed in build/excluded.txt
# (paths relative to src/main/java; a trailing / names a folder; # starts a comment).
set -euo pipefail
BASE=$1; OUT=$2
mkdir -p "$OUT"
grep -v '^[[:space:]]*\(#\|$\)' "$BASE/build/excluded.txt" | sed 's#^#/#' > "$OUT.exclude" || true
rsync -a --delete --delete-excluded --exclude-from="$OUT.exclude" "$BASE/src/main/java/" "$OUT/"
[ -d "$BASE/stubs/java" ] && rsync -a "$BASE/stubs/java/" "$OUT/"
echo "sources: $(find "$OUT" -name '*.java' | wc -l) java, $(find "$OUT" -name '*.kt' | wc -l) kotlin files"
