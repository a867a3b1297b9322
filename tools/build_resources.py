#!/usr/bin/env python3
"""Build step (generate-sources): lays the AARs' classes on the class paths and compiles the resources.

usage: build_resources.py <target dir> <framework-res.apk>

- every AAR that Maven copied to <target>/aars/main (and, for tests only, <target>/aars/all) gives its classes.jar and
  libs/*.jar to <target>/classes (<target>/test-classes), laid anew each build;
- the AARs' res folders are rewritten into copies that Debian's aapt (v1, API 29 framework) reads;
- aapt compiles src/main/res with them: R for com.peldeto.sousuo and qncx.external.common, the resource apk;
- one small R per library package whose classes read their own R, from the AAR's R.txt and the app's final ids;
- AppResources and R_2 (com.peldeto.sousuo) and ResourceIds (qncx.external.common): copies of R under those names;
- com/android/tools/test_config.properties tells Robolectric where the manifest and the resource apk are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET, FRAMEWORK = os.path.abspath(sys.argv[1]), sys.argv[2]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
GEN = os.path.join(TARGET, "generated-sources/r")
APP_PACKAGES = ("com.peldeto.sousuo", "qncx.external.common")
ALIASES = {"com.peldeto.sousuo": ("AppResources", "R_2"), "qncx.external.common": ("ResourceIds",)}


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and (entry.startswith("META-INF/services/")
                                                        or entry.endswith(".kotlin_module")
                                                        or not entry.startswith("META-INF/")):
                            jar.extract(entry, dest)


def public_framework():
    """The framework's public resources: {(type, name)}."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return {(m.group(1), m.group(2)) for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/(\S+): flags=0x4", out)}


PUBLIC = None
NEW_QUALIFIER = re.compile(r"-v(\d+)")


def known(kind, name):
    return (kind, name) in PUBLIC


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    for name in re.findall(r'<dimen name="([^"]+)">\d+(?:\.\d+)?%</dimen>', text):
        text = text.replace(f"@dimen/{name}<", f"@fraction/{name}<")
    text = re.sub(r'<dimen name="([^"]+)">(\d+(\.\d+)?%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
    # styles: items naming framework attributes newer than the framework here
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if known("attr", m.group(1)) else "", text)
    # styleables: an android: attr with a format, an unknown android: attr, an attr named twice
    def styleable(m):
        seen, body = set(), []
        for attr in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr.group(1)).group(1)
            if name in seen or (name.startswith("android:") and not known("attr", name[8:])):
                continue
            seen.add(name)
            body.append(f'<attr name="{name}"/>' if name.startswith("android:") else attr.group(0))
        return m.group(1) + "".join(body) + "</declare-styleable>"
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return text, macros


def rewrite_xml(text, macros):
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known("attr", m.group(1)) else "", text)
    return text


def framework_refs_ok(text):
    for kind, name in re.findall(r'[@?]android:(?:attr/)?(\w+)/(\w+)', text):
        if kind not in ("attr",) and not known(kind, name):
            return False
    return all(known("attr", n) for n in re.findall(r'\?android:attr/(\w+)', text))


def copy_res(src, dest):
    """An AAR's res folder rewritten for aapt v1; returns the macros found."""
    macros, files = {}, []
    for folder in sorted(os.listdir(src)):
        q = NEW_QUALIFIER.search(folder)
        if q and int(q.group(1)) > 29:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, f))
    for folder, f in files:
        if folder.startswith("values") and f.endswith(".xml"):
            with open(os.path.join(src, folder, f), encoding="utf-8") as fh:
                _, m = rewrite_values(fh.read())
            macros.update(m)
    for folder, f in files:
        path = os.path.join(src, folder, f)
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        if not f.endswith(".xml"):
            shutil.copy(path, os.path.join(dest, folder, f))
            continue
        with open(path, encoding="utf-8") as fh:
            text = fh.read()
        if folder.startswith("values"):
            text, _ = rewrite_values(text)
            text = "".join(line for line in re.split(r"(?<=\n)", text)
                           if framework_refs_ok(line) or "<item name=" not in line)
        else:
            if not framework_refs_ok(text):
                continue
        text = rewrite_xml(text, macros)
        with open(os.path.join(dest, folder, f), "w", encoding="utf-8") as fh:
            fh.write(text)
    return macros


def aar_package(z):
    manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def library_r(package, rtxt, app):
    lines = [f"package {package};", "", "public final class R {"]
    by_type = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) not in app and "_android_" in parts[2]:
            # a framework attribute newer than aapt's framework (android:lStar): read the library's own attribute of
            # that name in its place
            twin = ("styleable", parts[2].replace("_android_", "_"))
            if twin in app:
                app[(parts[1], parts[2])] = app[twin]
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            by_type.setdefault(parts[1], []).append(parts[2])
    for kind in sorted(by_type):
        lines.append(f"  public static final class {kind} {{")
        for name in sorted(set(by_type[kind])):
            jtype, value = app[(kind, name)]
            lines.append(f"    public static final {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    return "\n".join(lines) + "\n"


def main():
    global PUBLIC
    PUBLIC = public_framework()
    classes, test_classes = fresh(os.path.join(TARGET, "classes")), fresh(os.path.join(TARGET, "test-classes"))
    res_root, sym_dir = fresh(os.path.join(TARGET, "aar-res")), fresh(os.path.join(TARGET, "r-symbols"))
    fresh(GEN)
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/all/*.aar"))) if os.path.basename(a) not in names]
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    res_dirs, libraries = [], []
    for aar in main_aars + test_aars:
        with zipfile.ZipFile(aar) as z:
            package = aar_package(z)
            rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
            if has_res:
                raw = os.path.join(TARGET, "aar-raw", os.path.basename(aar))
                fresh(raw)
                z.extractall(raw, [n for n in z.namelist() if n.startswith("res/")])
                dest = os.path.join(res_root, os.path.basename(aar)[:-4])
                copy_res(os.path.join(raw, "res"), dest)
                res_dirs.append(dest)
        if rtxt.strip() and package not in APP_PACKAGES:
            libraries.append((package, rtxt))
    shutil.rmtree(os.path.join(TARGET, "aar-raw"), ignore_errors=True)

    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", GEN, "--extra-packages", "qncx.external.common", "--output-text-symbols", sym_dir, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    app = symbols(os.path.join(sym_dir, "R.txt"))
    done = set(APP_PACKAGES)
    for package, rtxt in libraries:
        if package in done:
            continue
        done.add(package)
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(library_r(package, rtxt, app))
    for package, aliases in ALIASES.items():
        folder = os.path.join(GEN, *package.split("."))
        source = open(os.path.join(folder, "R.java"), encoding="utf-8").read()
        for alias in aliases:
            with open(os.path.join(folder, alias + ".java"), "w", encoding="utf-8") as f:
                f.write(source.replace("public final class R {", f"public final class {alias} {{", 1))

    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n"
                f"android_custom_package=com.peldeto.sousuo\n")


if __name__ == "__main__":
    main()
