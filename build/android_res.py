#!/usr/bin/env python3
"""The part of an Android build that Maven lacks (run by build/libs/pom.xml).

1. Unzips each AAR's classes.jar and libs/*.jar into build/libs/target/classes, its res into target/aar/.
2. Links src/main/res with the AARs' res by Debian's aapt v1 into target/resources.ap_, giving the app's
   resources the ids of the committed R.java files (a public.xml made from them), and writes the R classes
   of the libraries into target/generated-sources/r (the app's own R classes are the committed ones).
3. Writes com/android/tools/test_config.properties for Robolectric.
By hand: python3 build/android_res.py  (after one `mvn -q initialize -pl build/libs` has fetched the AARs).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
TARGET = os.path.join(HERE, "libs", "target")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
COMMITTED_R = [os.path.join(ROOT, "src/main/java/com/quaronor", p, "R.java") for p in ("app", "data")]
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def unpack(aar, res_dir):
    """Returns the AAR's manifest package, or None when it has no res."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(TARGET, "tmp.jar")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith(("/", "module-info.class", ".MF", ".SF", ".RSA", ".DSA")):
                            continue
                        j.extract(entry, CLASSES)
                os.remove(jar)
        names = z.namelist()
        if not any(n.startswith("res/") and not n.endswith("/") for n in names):
            return None
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                z.extract(n, res_dir)
            if n == "AndroidManifest.xml":
                z.extract(n, res_dir)
    return ET.parse(os.path.join(res_dir, "AndroidManifest.xml")).getroot().get("package")


def version_of(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def fix_res(res):
    """Rewrites aapt2-era constructs that aapt v1 rejects."""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if version_of(folder) >= 30:
            shutil.rmtree(path)
            continue
        for name in os.listdir(path):
            f = os.path.join(path, name)
            if not name.endswith(".xml"):
                continue
            text = open(f, encoding="utf-8").read()
            orig = text
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            text = re.sub(r'\s*<attr [^>]*name="android:lStar"[^>]*/>', "", text)
            if folder.startswith("values"):
                text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
                text = re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r"<attr \1", text)
                macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                if macros:
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    MACROS.update(macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != orig:
                open(f, "w", encoding="utf-8").write(text)


MACROS = {}


def inline_macros(res_dirs):
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            if "@macro/" in text:
                text = re.sub(r"@macro/([\w.]+)", lambda m: MACROS[m.group(1)], text)
                open(f, "w", encoding="utf-8").write(text)


def committed_ids():
    ids = {}
    for path in COMMITTED_R:
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = m.group(2)
    return ids


def defined_resources(res):
    """(type, name) of each resource that the project's res defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(res, folder)):
            f = os.path.join(res, folder, name)
            if kind != "values":
                found.add((kind, name.split(".")[0]))
                if name.endswith(".xml"):
                    found.update(("id", i) for i in re.findall(r'"@\+id/(\w+)"', open(f, encoding="utf-8").read()))
                continue
            for el in ET.parse(f).getroot():
                tag, n = el.tag, el.get("name")
                if tag == "declare-styleable":
                    found.update(("attr", a.get("name")) for a in el if a.get("format") or len(a))
                elif tag == "item":
                    found.add((el.get("type"), n))
                elif tag in ("string-array", "integer-array", "array"):
                    found.add(("array", n))
                elif tag == "eat-comment":
                    continue
                else:
                    found.add((tag, n))
    return found


def write_public(res, ids):
    entries = []
    for kind, name in sorted(defined_resources(res)):
        key = (kind, name.replace(".", "_"))
        # aapt v1 wants attr as the first type (0x7f01): the committed attr ids (0x7f03) can't be kept.
        if key in ids and kind != "attr":
            if kind == "id":
                entries.insert(0, '  <item type="id" name="%s"/>' % name)
            entries.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, ids[key]))
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(entries))


def restore_lstar(gen):
    """aapt v1 drops android:lStar (API 31); androidx.core reads ColorStateListItem_android_lStar."""
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        values = [v.strip() for v in m.group(1).split(",") if v.strip()]
        fields = re.findall(r"public static final int (ColorStateListItem_\w+) = (\d+);", text)
        by_id = {values[int(i)]: n for n, i in fields}
        by_id["0x01010647"] = "ColorStateListItem_android_lStar"
        order = sorted(by_id, key=lambda v: int(v, 16))
        text = text.replace(m.group(0), "public static final int[] ColorStateListItem = { %s };" % ", ".join(order))
        for n, _ in fields:
            text = re.sub(r"(public static final int %s = )\d+;" % n, lambda x, n=n: x.group(1) + "%d;" % order.index(
                [v for v in order if by_id[v] == n][0]), text)
        anchor = text.index("public static final int[] ColorStateListItem")
        text = text[:anchor] + "public static final int ColorStateListItem_android_lStar = %d;\n    " % order.index(
            "0x01010647") + text[anchor:]
        open(path, "w", encoding="utf-8").write(text)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    aar_root = os.path.join(TARGET, "aar")
    shutil.rmtree(aar_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        out = os.path.join(aar_root, os.path.basename(aar)[:-4])
        package = unpack(aar, out)
        if package:
            packages.append(package)
            res_dirs.append(os.path.join(out, "res"))
    app_res = os.path.join(TARGET, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(APP_RES, app_res)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    for res in [app_res] + res_dirs:
        fix_res(res)
    inline_macros([app_res] + res_dirs)
    write_public(app_res, committed_ids())
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    # aapt v1 refuses action names such as "/CustomCountActivity": they are linked as "_..." and put back
    # below into the compiled manifest, which is where Robolectric reads the app's activities and filters.
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    with open(manifest, "w", encoding="utf-8") as f:
        f.write(open(MANIFEST, encoding="utf-8").read().replace('action android:name="/', 'action android:name="_'))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
    for res in [app_res] + res_dirs:
        cmd += ["-S", res]
    subprocess.run(cmd, check=True)
    actions = re.findall(r'action android:name="/([^"]+)"', open(MANIFEST, encoding="utf-8").read())
    with zipfile.ZipFile(apk) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for info, data in entries:
            for a in actions if info.filename == "AndroidManifest.xml" else []:
                data = data.replace(("_" + a).encode("utf-16le"), ("/" + a).encode("utf-16le"))
            z.writestr(info, data)
    os.remove(os.path.join(gen, "com", "quaronor", "app", "R.java"))
    restore_lstar(gen)
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quaronor.app\n"
                % (MANIFEST, apk))


if __name__ == "__main__":
    sys.exit(main())
