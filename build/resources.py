#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): what the Android Gradle plugin would do here.

- unzips each library AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes);
- compiles every AAR's res/ and src/main/res with aapt2 and links them into target/resources.ap_, with the ids of
  the committed R.java files kept (a stable-ids file made from them), against the framework table of android-all 14;
- writes an R class for each library package that has no committed R, with the final ids;
- writes com/android/tools/test_config.properties so that Robolectric finds the manifest and the resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
COMMITTED_R = {"com.mt.instdown", "com.mt.mtcustomviews", "com.mt.mtdownloadmanager", "androidx.cardview"}
AAPT2 = "aapt2"


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(" ".join(cmd[:4]) + " ...\n" + r.stdout + r.stderr)
        sys.exit(1)


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or (n.startswith("META-INF/") and not (
                    n.endswith(".kotlin_module") or n.startswith("META-INF/services/"))):
                continue
            z.extract(n, dest)


def explode(aar, dest_classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    if os.path.isdir(out):
        shutil.rmtree(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            unzip_classes(jar, dest_classes)
    return out


def inline_macros(res):
    """Debian's aapt2 predates <macro>: put each macro's value where @macro/NAME is used."""
    macros = {}
    files = glob.glob(os.path.join(res, "**", "*.xml"), recursive=True)
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    if not macros:
        return
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def dotted_names(res_dirs):
    """R.java turns dots into underscores; map each such name back to the resource's real name."""
    names = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for m in re.finditer(r'<(\w+)\s+(?:[^>]*\s)?name="([^"]+\.[^"]+)"', open(f, encoding="utf-8").read()):
                tag, name = m.group(1), m.group(2)
                typ = m.group(1) if tag != "item" else None
                if tag == "declare-styleable":
                    continue
                names[(typ, name.replace(".", "_"))] = name
                names[(None, name.replace(".", "_"))] = name
    return names


def stable_ids(res_dirs):
    dotted = dotted_names(res_dirs)
    lines, seen = [], set()
    for rfile in glob.glob(os.path.join(SRC, "**", "R.java"), recursive=True):
        typ = None
        for line in open(rfile, encoding="utf-8"):
            m = re.match(r"\s*public static (?:final )?class (\w+)", line)
            if m:
                typ = m.group(1)
                continue
            m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and typ and typ != "styleable":
                name = dotted.get((typ, m.group(1)), dotted.get((None, m.group(1)), m.group(1)))
                key = (typ, name)
                if key not in seen:
                    seen.add(key)
                    lines.append(f"com.mt.instdown:{typ}/{name} = {int(m.group(2), 0):#010x}")
    path = os.path.join(T, "stable-ids.txt")
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def framework_table():
    jars = glob.glob(os.path.join(T, "framework", "android-all-*.jar"))
    out = os.path.join(T, "framework", "framework.zip")
    with zipfile.ZipFile(jars[0]) as src, zipfile.ZipFile(out, "w") as dst:
        for n in ("AndroidManifest.xml", "resources.arsc"):
            dst.writestr(n, src.read(n))
    return out


def read_symbols(path):
    """R.txt lines: 'int type name 0x..' or 'int[] styleable name { .. }'."""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(pkg, lib_rtxt, final):
    by_type = {}
    for line in open(lib_rtxt, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            by_type.setdefault(parts[1], []).append(parts[2])
    out = [f"package {pkg};\n\n/** Made by build/resources.py from the linked table. */\npublic final class R {{"]
    for typ, names in sorted(by_type.items()):
        out.append(f"  public static final class {typ} {{")
        for name in names:
            kind, value = final.get((typ, name), ("int", "0"))
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value.replace('{', '{ ').strip()};")
            else:
                out.append(f"    public static final int {name} = {value};")
        out.append("  }")
    out.append("}\n")
    d = os.path.join(T, "generated-sources", "r", *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out))


def up_to_date(stamp):
    """Nothing to do when no input changed since the last run (and its outputs are still there)."""
    if not os.path.exists(stamp) or not os.path.exists(os.path.join(T, "classes", "androidx")):
        return False
    inputs = glob.glob(os.path.join(ROOT, "src", "main", "res", "**"), recursive=True)
    inputs += glob.glob(os.path.join(SRC, "**", "R.java"), recursive=True)
    inputs += glob.glob(os.path.join(T, "aars", "*", "*.aar")) + [os.path.join(ROOT, "src", "main", "AndroidManifest.xml")]
    return max(os.path.getmtime(f) for f in inputs) < os.path.getmtime(stamp)


def main():
    stamp = os.path.join(T, "resources.stamp")
    if up_to_date(stamp):
        return
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "test", "*.aar"))):
        explode(aar, test_classes)
    libs = [explode(aar, classes) for aar in sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar")))]

    flat = os.path.join(T, "flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    res_dirs, inputs = [], []
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            inline_macros(res)
            out = os.path.join(flat, os.path.basename(lib) + ".zip")
            run([AAPT2, "compile", "--dir", res, "-o", out])
            res_dirs.append(res)
            inputs += ["-R", out]
    app_res = os.path.join(ROOT, "src", "main", "res")
    app_flat = os.path.join(flat, "app.zip")
    run([AAPT2, "compile", "--dir", app_res, "-o", app_flat])
    res_dirs.append(app_res)
    inputs += ["-R", app_flat]

    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    rtxt = os.path.join(T, "R.txt")
    run([AAPT2, "link", "-I", framework_table(), "--manifest", manifest, "--auto-add-overlay",
         "--stable-ids", stable_ids(res_dirs), "--min-sdk-version", "24", "--target-sdk-version", "34",
         "--version-code", "4", "--version-name", "1.0.2",
         "--output-text-symbols", rtxt, "-o", os.path.join(T, "resources.ap_")] + inputs)

    final = read_symbols(rtxt)
    shutil.rmtree(os.path.join(T, "generated-sources", "r"), ignore_errors=True)
    done = set(COMMITTED_R)
    for lib in libs:
        lib_r = os.path.join(lib, "R.txt")
        pkg = manifest_package(os.path.join(lib, "AndroidManifest.xml"))
        if pkg and pkg not in done and os.path.exists(lib_r) and os.path.getsize(lib_r) > 0:
            done.add(pkg)
            write_library_r(pkg, lib_r, final)

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n")
        f.write("android_custom_package=com.mt.instdown\n")
    open(stamp, "w").close()


if __name__ == "__main__":
    main()
