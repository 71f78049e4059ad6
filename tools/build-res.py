#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt2 and writes the R classes and Robolectric's test config.

Usage: build-res.py AAR_RES RES MANIFEST OUT GEN TESTCFG PACKAGE [EXTRA_PACKAGE...]
  AAR_RES   libs/target/aar-res (each AAR's res/, AndroidManifest.xml and R.txt, by libs/unpack-aars.sh)
  RES       src/main/res; MANIFEST src/main/AndroidManifest.xml
  OUT       work folder: resources.ap_ (the binary resources Robolectric reads), R.txt, the filtered copies
  GEN       generated sources: one R.java for the app package, for each extra package, for each library
  TESTCFG   folder that receives com/android/tools/test_config.properties
The libraries' copies are filtered, since aapt2 2.19 (Android 10) and framework-res.apk (API 29) predate them:
<macro> values are put in place of their @macro/ references, folders for API 30 and up are left out, and
attributes, items and values that name a framework resource that API 29 lacks are dropped. Each library's R
holds the names of its R.txt with the numbers of the merged table; its styleables keep the framework
attributes that the filter dropped (with their real numbers), so their indexes match the library's code.
public.xml entries whose resource is not (yet) defined are left out of the build (each one is listed).
"""
import os, re, subprocess, sys, shutil
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
MAX_API = 29
for p, u in (("android", ANDROID_NS), ("app", "http://schemas.android.com/apk/res-auto"),
             ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt"),
             ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(p, u)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def framework_symbols():
    """The public resources of framework-res.apk, as 'type/name'."""
    out = run("aapt", "dump", "resources", FRAMEWORK)
    found = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            found.add(m.group(1) + "/" + m.group(2))
    return found


REF = re.compile(r"[@?]\*?android:(?:(\w+)/)?([\w.]+)")


def unknown_ref(text, fw):
    """True if text names a framework resource that API 29 lacks."""
    for m in REF.finditer(text or ""):
        kind = m.group(1) or "attr"
        if text[m.start()] == "?" and m.group(1) is None:
            kind = "attr"
        if kind + "/" + m.group(2) not in fw:
            return True
    return False


def clean_tree(el, fw):
    """Drops from el the attributes and children that name framework resources that API 29 lacks."""
    changed = False
    for k in list(el.attrib):
        name = k.split("}")[-1]
        if (k.startswith("{" + ANDROID_NS + "}") and "attr/" + name not in fw) or unknown_ref(el.attrib[k], fw):
            del el.attrib[k]
            changed = True
    for child in list(el):
        n = child.get("name", "")
        bad = (child.tag in ("item", "attr", "enum", "flag") and n.startswith("android:")
               and "attr/" + n[8:] not in fw) or (len(child) == 0 and unknown_ref(child.text, fw))
        if bad:
            el.remove(child)
            changed = True
        elif clean_tree(child, fw):
            changed = True
    return changed


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def filter_library(src, dst, fw):
    """Copies one library's res/ to dst with what aapt2 2.19 can't read taken out."""
    macros = {}
    for f in os.listdir(src):
        if f.startswith("values"):
            for x in os.listdir(os.path.join(src, f)):
                text = open(os.path.join(src, f, x), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()

    def inline(text):
        for _ in range(10):
            if "@macro/" not in text:
                break
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        return re.sub(r"\s*<macro name=[^>]*>[^<]*</macro>", "", text)

    for folder in os.listdir(src):
        if api_of(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = inline(open(s, encoding="utf-8").read())
            if unknown_ref(text, fw) or any("attr/" + a not in fw for a in re.findall(
                    r'(?:\bandroid:(\w+)=|name="android:(\w+)")', text) for a in a if a):
                root = ET.fromstring(text.encode("utf-8"))
                clean_tree(root, fw)
                text = ET.tostring(root, encoding="unicode")
            open(d, "w", encoding="utf-8").write(text)


def defined_in(res):
    """The 'type/name' of every resource that the folder res defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
            if kind != "values":
                found.add(kind + "/" + name.split(".")[0])
            for m in re.finditer(r'@\+id/([\w.]+)', text):
                found.add("id/" + m.group(1))
            if kind == "values":
                for m in re.finditer(r'<(\w[\w-]*)((?:\s+\w+="[^"]*")+)', text):
                    tag, at = m.group(1), dict(re.findall(r'(\w+)="([^"]*)"', m.group(2)))
                    n, t = at.get("name"), at.get("type")
                    if n is None:
                        continue
                    if tag == "public":
                        continue
                    tag = {"declare-styleable": "styleable", "string-array": "array", "integer-array": "array",
                           "item": t, "enum": "id", "flag": "id"}.get(tag, tag)
                    if tag and not n.startswith("android:"):
                        found.add(tag + "/" + n.replace(".", "_") if tag == "style" else tag + "/" + n)
    return found


def app_copy(res, dst, libs):
    """Copies res to dst; public.xml keeps only the entries whose resource the app or a library defines."""
    shutil.copytree(res, dst)
    public = os.path.join(dst, "values", "public.xml")
    if not os.path.exists(public):
        return
    have = defined_in(dst)
    for _, rtxt in libs:
        have.update(t + "/" + n for t, n in read_symbols(rtxt))
    text = open(public, encoding="utf-8").read()
    left = []

    def keep(m):
        t, n = m.group(1), m.group(2)
        if t + "/" + n.replace(".", "_") in have or t + "/" + n in have:
            return m.group(0)
        left.append(t + "/" + n)
        return ""
    text = re.sub(r'\s*<public type="(\w+)" name="([^"]+)" id="0x[0-9a-fA-F]+"\s*/>', keep, text)
    open(public, "w", encoding="utf-8").write(text)
    with open(os.path.join(os.path.dirname(dst), "public-undefined.txt"), "w") as f:
        f.write("".join(x + "\n" for x in left))
    if left:
        print("build-res: %d public.xml entries have no resource yet (see public-undefined.txt)" % len(left))


def read_symbols(path, groups=None):
    """R.txt: {(type, name): value}, with int[] values as lists; groups gets each styleable's index fields."""
    table, current = {}, None
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == "int[]":
            table[(parts[1], parts[2])] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", parts[3])]
            current = parts[2]
            if groups is not None:
                groups[current] = []
            continue
        table[(parts[1], parts[2])] = int(parts[3].strip(), 0)
        if groups is not None and parts[1] == "styleable" and current and parts[2].startswith(current + "_"):
            groups[current].append(parts[2])
    return table


def library_symbols(path, merged, spare):
    """A library's R.txt with the merged numbers; styleables rebuilt from the library's own attributes."""
    groups = {}
    lib = read_symbols(path, groups)
    out = {}
    for (t, n), v in lib.items():
        if t == "styleable":
            continue
        if (t, n) in merged:
            out[(t, n)] = merged[(t, n)]
        else:
            spare[t] = spare.get(t, 0) + 1
            out[(t, n)] = merged.get(("~", t), 0x7f000000) | (0xffff - spare[t])
    for n, fields in groups.items():
        v = lib[("styleable", n)]
        attrs = [[old, []] for old in v]
        for k in fields:
            i = lib[("styleable", k)]
            if i < len(attrs):
                attrs[i][1].append(k)
                if attrs[i][0] >> 24 != 0x01:
                    attrs[i][0] = out.get(("attr", k[len(n) + 1:]), 0)
        order = sorted(range(len(attrs)), key=lambda i: attrs[i][0])
        out[("styleable", n)] = [attrs[i][0] for i in order]
        for pos, i in enumerate(order):
            for k in attrs[i][1]:
                out[("styleable", k)] = pos
    return out


def write_r(gen, package, symbols, final):
    kinds = {}
    for (t, n), v in symbols.items():
        if t != "~":
            kinds.setdefault(t, []).append((n, v))
    mod = "public static final " if final else "public static "
    lines = ["/* Generated by tools/build-res.py from the merged resource table. */",
             "package %s;" % package, "", "public final class R {", "  private R() {}"]
    for t in sorted(kinds):
        lines.append("  public static final class %s {" % t)
        lines.append("    private %s() {}" % t)
        for n, v in sorted(kinds[t]):
            if isinstance(v, list):
                lines.append("    %sint[] %s = { %s };" % (mod, n, ", ".join("0x%08x" % x for x in v)))
            else:
                lines.append("    %sint %s = 0x%x;" % (mod, n, v))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main(aar_res, res, manifest, out, gen, testcfg, package, *extra):
    fw = framework_symbols()
    os.makedirs(out, exist_ok=True)
    flats, libs = [], []
    for name in sorted(os.listdir(aar_res)):
        d = os.path.join(aar_res, name)
        rtxt = os.path.join(d, "R.txt")
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1) \
            if os.path.exists(os.path.join(d, "AndroidManifest.xml")) else None
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            libs.append((pkg, rtxt))
        src = os.path.join(d, "res")
        if not os.path.isdir(src) or not any(os.scandir(src)):
            continue
        flat = os.path.join(out, "flat", name + ".zip")
        if not os.path.exists(flat) or os.path.getmtime(flat) < os.path.getmtime(src):
            copy = os.path.join(out, "lib-res", name)
            shutil.rmtree(copy, ignore_errors=True)
            filter_library(src, copy, fw)
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            run("aapt2", "compile", "--dir", copy, "-o", flat)
        flats.append(flat)
    app = os.path.join(out, "app-res")
    shutil.rmtree(app, ignore_errors=True)
    app_copy(res, app, libs)
    # public.xml goes first, alone, so that each type takes its pinned type id before the libraries' entries
    # of that type arrive (aapt2 2.19 puts entries of one type with and without ids into two types otherwise);
    # the app's other resources come last and so override the libraries'.
    public = os.path.join(out, "app-public")
    shutil.rmtree(public, ignore_errors=True)
    os.makedirs(os.path.join(public, "values"))
    if os.path.exists(os.path.join(app, "values", "public.xml")):
        shutil.move(os.path.join(app, "values", "public.xml"), os.path.join(public, "values", "public.xml"))
    run("aapt2", "compile", "--dir", public, "-o", os.path.join(out, "public.zip"))
    run("aapt2", "compile", "--dir", app, "-o", os.path.join(out, "app.zip"))
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "-o", os.path.join(out, "resources.ap_"),
           "--auto-add-overlay", "--no-version-vectors", "--output-text-symbols", os.path.join(out, "R.txt"),
           os.path.join(out, "public.zip")]
    for f in flats + [os.path.join(out, "app.zip")]:
        cmd += ["-R", f]
    # The app's assets (src/main/assets) go into the package too: Robolectric reads them from it.
    if os.path.isdir(os.path.join(os.path.dirname(os.path.abspath(res)), "assets")):
        cmd += ["-A", os.path.join(os.path.dirname(os.path.abspath(res)), "assets")]
    run(*cmd)
    merged = read_symbols(os.path.join(out, "R.txt"))
    for (t, n), v in list(merged.items()):
        if isinstance(v, int) and v >> 24 == 0x7f:
            merged[("~", t)] = v & 0xffff0000
    shutil.rmtree(gen, ignore_errors=True)
    for p in (package,) + extra:
        write_r(gen, p, merged, True)
    spare = {}
    for pkg, rtxt in libs:
        if pkg not in (package,) + extra:
            write_r(gen, pkg, library_symbols(rtxt, merged, spare), False)
    cfg = os.path.join(testcfg, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.abspath(manifest), os.path.abspath(os.path.join(out, "resources.ap_")), package))
        assets = os.path.join(os.path.dirname(os.path.abspath(res)), "assets")
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


if __name__ == "__main__":
    main(*sys.argv[1:])
