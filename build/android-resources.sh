#!/usr/bin/env bash
# Android resource pipeline for the Maven build (no Android Gradle plugin here):
# unpacks the AAR dependencies, makes their resources readable by Debian's aapt v1, merges the manifests,
# links all resources with aapt and writes the R classes. Called by maven-antrun-plugin in generate-sources.
# Arguments: target directory, framework-res.apk, plugin class path (jarjar, manifest-merger).
set -euo pipefail
target=$1 framework=$2 cp=$3
app_pkg=com.fenbevel.app
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar-folder classes-folder
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$x/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
    if [[ $name == arouter-api-* ]]; then
      printf 'rule android.support.v4.app.ActivityCompat androidx.core.app.ActivityCompat\nrule android.support.v4.app.ActivityOptionsCompat androidx.core.app.ActivityOptionsCompat\nrule android.support.v4.app.Fragment androidx.fragment.app.Fragment\n' > "$x/arouter.rules"
      java -cp "$cp" org.pantsbuild.jarjar.Main process "$x/arouter.rules" "$dir/classes.jar" "$dir/classes-androidx.jar"
      mv "$dir/classes-androidx.jar" "$dir/classes.jar"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d \( -name '*-v3?' -o -name '*-v4?' \) -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    fi
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt v1 does not forward @id/ references: declare every id of the libraries and of the app's layouts.
ids=$target/res-ids/values; mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  { cat "$x"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}'
    grep -rhoE '@id/[A-Za-z0-9_]+' src/main/res "$x"/*/res 2>/dev/null | sed 's#@id/##'
  } | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

# Merge the manifests (the app's, then every library's).
libs=$(ls "$x"/*/AndroidManifest.xml | grep -v -e '/core-1.7' | paste -sd: -)
java -cp "$cp" com.android.manifmerger.Merger --main src/main/AndroidManifest.xml --libs "$libs" \
  --out "$target/AndroidManifest.xml" > "$target/manifest-merger.log" 2>&1 || { cat "$target/manifest-merger.log"; exit 1; }

res_args=(-S src/main/res -S "$target/res-ids")
for d in "$x"/*/res; do [ -d "$d" ] && res_args+=(-S "$d"); done
out=$target/generated-sources/r
rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M "$target/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -J "$out" -F "$target/resources.ap_" --output-text-symbols "$target"

r=$out/${app_pkg//.//}/R.java
sed -i -E 's/public static final class/public static class/' "$r"
classes=$(grep -oE 'public static class [a-z_]+' "$r" | awk '{print $4}')
write_r() { # package
  local dir=$out/${1//.//}; mkdir -p "$dir"
  { echo "package $1;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $app_pkg.R.$c {}"; done
    echo "}"; } > "$dir/R.java"
}
for p in com.fenbevel.home com.fenbevel.mine com.fenbevel.common; do write_r $p; done
for m in "$x"/*/AndroidManifest.xml; do
  p=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ ! -e "$out/${p//.//}/R.java" ] && write_r "$p"
done
exit 0
