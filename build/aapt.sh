#!/usr/bin/env bash
# Invoked by exec-maven-plugin in generate-sources:  aapt.sh <basedir> <build-dir>
# Needs Debian packages: aapt android-framework-res unzip
#  0. unzips the AARs that maven-dependency-plugin copied to target/aar/{main,test}-files
#  1. puts their classes on the class path (main -> target/classes, test-only -> target/test-classes)
#  2. copies their res/ folders, rewriting <id name=".."/> (aapt2-only syntax)
#  3. one aapt v1 run over app res + all AAR res -> app R.java, R.txt, target/resources.ap_;
#     3b. target/test-resources.ap_ + test-AndroidManifest.xml for Robolectric (test_config.properties)
#  4. an R class per AAR package (its R.txt symbols, final ids from the app's R.txt)
set -euo pipefail
BASE=$1; OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$OUT/aar; WORK=$OUT/aapt; GEN=$OUT/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
# aapt v1 prints harmless "ResourceType W" warnings (extra include package); hide them, keep its exit code
run_aapt() { local rc=0; aapt "$@" > "$WORK/aapt.log" 2>&1 || rc=$?; grep -v '^ResourceType W' "$WORK/aapt.log" >&2 || true; return $rc; }
rm -rf "$WORK" "$GEN" "$OUT"/*resources.ap_; mkdir -p "$WORK/res" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 0. unzip the AARs copied by maven-dependency-plugin:copy-dependencies
for scope in main test; do
  rm -rf "$AAR/$scope"; mkdir -p "$AAR/$scope"
  for f in "$AAR/$scope-files"/*.aar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$AAR/$scope/$(basename "$f" .aar)"
  done
done

# 1. AAR classes onto the class path
unpack_classes() { # <aar-root> <dest>
  [ -d "$1" ] || return 0
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1
  done
  return 0
}
unpack_classes "$AAR/main" "$OUT/classes"
unpack_classes "$AAR/test" "$OUT/test-classes"

# 2. library resources (app res first: aapt gives the leftmost -S precedence)
RES_ARGS=(-S "$BASE/src/main/res"); declare -A PKG_RTXT=()
for d in "$AAR"/main/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && PKG_RTXT[$pkg]+=" $d/R.txt"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # support-lib 28 resources clash with androidx/material ones in one aapt v1 table: classes only
  case "$n" in support-compat-28.*|coordinatorlayout-28.*) continue ;; esac
  cp -r "$d/res" "$WORK/res/$n"
  # aapt v1 knows <item type="id" name=".."/> but not the short <id name=".."/> (activity 1.8.x),
  # nor an android: attr redeclared with a format (constraintlayout 2.x), nor forward @id/ refs (material 1.4)
  find "$WORK/res/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$WORK/res/$n" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  RES_ARGS+=(-S "$WORK/res/$n")
done

# 2b. API 29 framework-res lacks android:lStar (API 31), declared by androidx.core >= 1.7 in
#     <declare-styleable ColorStateListItem>. Give aapt a second, tiny "android" include package
#     that defines just that attr at its real id (android.R.attr.lStar = 0x01010647).
mkdir -p "$WORK/fw-extra/res/values"
cat > "$WORK/fw-extra/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$WORK/fw-extra/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
run_aapt package -f -x -M "$WORK/fw-extra/AndroidManifest.xml" -S "$WORK/fw-extra/res" -I "$FW" \
  -F "$WORK/fw-extra.ap_"

# 3. one aapt run over app + library res -> resources.ap_, the app's R.java and R.txt (all final ids)
run_aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" -I "$WORK/fw-extra.ap_" \
  --extra-packages com.draritia.onlinedictionary.more:com.draritia.onlinedictionary.core:com.melsalix.adIntegration \
  -J "$GEN" --output-text-symbols "$WORK" -F "$OUT/resources.ap_"

# 3b. the APK Robolectric loads: Robolectric takes activities etc. from the manifest compiled into
#     it, so tests get src/test/AndroidManifest.xml (main manifest + test-only activities) if present
TM="$BASE/src/test/AndroidManifest.xml"
if [ -f "$TM" ]; then
  mkdir -p "$WORK/test"
  run_aapt package -f -m --auto-add-overlay --no-version-vectors -M "$TM" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" -J "$WORK/test" \
    -I "$FW" -I "$WORK/fw-extra.ap_" --output-text-symbols "$WORK/test" -F "$OUT/test-resources.ap_"
  cmp -s "$WORK/R.txt" "$WORK/test/R.txt" || { echo "aapt.sh: test APK got other resource ids" >&2; exit 1; }
else
  TM="$BASE/src/main/AndroidManifest.xml"; cp "$OUT/resources.ap_" "$OUT/test-resources.ap_"
fi
cp "$TM" "$OUT/test-AndroidManifest.xml"

# 4. one R class per library package, holding the symbols listed in the AAR's R.txt with the
#    final ids from the app's R.txt (what AGP does; aapt --extra-packages would instead copy
#    the full app R into every package: ~45 x 2000 fields, +10 s of javac/kotlinc)
n=0
for pkg in $(printf '%s\n' "${!PKG_RTXT[@]}" | sort); do
  # the app's tree ships these R classes itself
  case "$pkg" in androidx.cardview|com.couchbase.lite) continue ;; esac
  dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; if ($1 == "int[]") sub(/^[^{]*/, "", v); else v = $4; val[k] = v; next }
    { k = $2 " " $3; if (!(k in val)) next
      if (seen[k]++) next
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$WORK/R.txt" ${PKG_RTXT[$pkg]} > "$dir/R.java"
  n=$((n+1))
done
echo "aapt: $(( ${#RES_ARGS[@]} / 2 - 1 )) library res dirs merged, R classes for the app + $n library packages"
