#!/usr/bin/env python3
"""Works out the AAR closure that Maven can't resolve by itself and prints the <dependency> block
of libs/pom.xml. An AAR's POM names its AAR dependencies with no type, so Maven looks for jars that
don't exist; this walks the POMs of the Android groups itself (fetching them from the registry), keeps the
highest version of each artifact, and lists each one with its real type and no transitive deps.
Jars outside the Android groups are listed as they are, and Maven resolves what they bring.
Use: tools/resolve-android-deps.py libs/roots.txt libs/pom.xml"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser("~/.m2/repository")
ANDROID = re.compile(r"^(androidx\.|com\.google\.android\.|com\.mixpanel\.android:|com\.google\.firebase|com\.google\.mlkit|"
                     r"com\.github\.bumptech\.glide|com\.android\.|com\.google\.dagger:|com\.google\.accompanist:|com\.journeyapps:|org\.greenrobot|.*play-services)")

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.join(tempfile.gettempdir(), "android-deps-poms")

def url(g, a, v, ext):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def path(g, a, v, ext):
    return os.path.join(CACHE, f"{g}+{a}+{v}.{ext}")

def fetch(gavs):
    def one(x):
        if not os.path.exists(path(*x, "pom")):
            r = subprocess.run(["curl", "-sf", "--max-time", "30", "-o", path(*x, "pom"), url(*x, "pom")])
    os.makedirs(CACHE, exist_ok=True)
    with ThreadPoolExecutor(16) as ex:
        list(ex.map(one, set(gavs)))

def exists(g, a, v, ext):
    return subprocess.run(["curl", "-sfI", "--max-time", "30", url(g, a, v, ext)],
                          stdout=subprocess.DEVNULL).returncode == 0

VERSIONS = {}
def served(g, a):
    """The versions that the registry lists for g:a (its maven-metadata.xml)."""
    if (g, a) not in VERSIONS:
        url = f"https://repo.maven.apache.org/maven2/{g.replace('.', '/')}/{a}/maven-metadata.xml"
        out = subprocess.run(["curl", "-s", "--max-time", "20", url], capture_output=True, text=True).stdout
        VERSIONS[g, a] = re.findall(r"<version>([^<]+)</version>", out)
    return VERSIONS[g, a]

def nearest(g, a, v):
    """The lowest served stable version at or above v, else the highest served one."""
    vs = sorted((x for x in served(g, a) if not re.search(r"alpha|beta|rc|dev", x)), key=vkey)
    up = [x for x in vs if vkey(x) >= vkey(v)]
    return up[0] if up else (vs[-1] if vs else None)

def text(el, tag):
    x = el.find(tag)
    return x.text.strip() if x is not None and x.text else None

def model(g, a, v):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        return None
    raw = re.sub(r'\sxmlns="[^"]+"', "", open(p, encoding="utf-8").read(), count=1)
    root = ET.fromstring(raw)
    props = {"project.version": v, "project.groupId": g, "pom.version": v, "version": v}
    par = root.find("parent")
    if par is not None:
        props["project.parent.version"] = text(par, "version")
    pr = root.find("properties")
    if pr is not None:
        for c in pr:
            props[c.tag] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        ver = text(d, "version")
        if not ver:
            continue
        ver = sub(ver)
        m = re.search(r"[0-9][^,\[\]()]*", ver)
        if not m or "$" in ver:
            continue
        deps.append((sub(text(d, "groupId")), sub(text(d, "artifactId")), m.group(0).strip()))
    return (text(root, "packaging") or "jar"), deps

def main():
    lines = [tuple(l.strip().split(":")) for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pins = {g: v for g, a, v in lines if a == "*"}  # group:*:version keeps a whole group at one version
    roots = [x for x in lines if x[1] != "*"]
    best, packaging, leaves = {}, {}, {}
    todo = list(roots)
    while todo:
        fetch([t for t in todo if ANDROID.match(t[0] + ':' + t[1])])
        nxt = []
        for g, a, v in todo:
            if g in pins and pins[g] in served(g, a):
                v = pins[g]
            if not ANDROID.match(g + ':' + a):
                if (g, a) not in leaves or vkey(v) > vkey(leaves[g, a]):
                    leaves[g, a] = v
                continue
            if (g, a) in best and vkey(best[g, a]) >= vkey(v):
                continue
            best[g, a] = v
            m = model(g, a, v)
            if m is None:
                del best[g, a]
                alt = nearest(g, a, v)
                if alt and alt != v and vkey(alt) > vkey(v):
                    nxt.append((g, a, alt))
                else:
                    print(f"<!-- not served: {g}:{a}:{v} -->", file=sys.stderr)
                continue
            packaging[g, a], deps = m
            nxt += deps
        todo = nxt
    kinds = {}
    def kind(item):
        (g, a), v = item
        kinds[g, a] = "aar" if exists(g, a, v, "aar") else "jar" if exists(g, a, v, "jar") else None
    with ThreadPoolExecutor(16) as ex:
        list(ex.map(kind, best.items()))
    out = []
    for (g, a), v in sorted(best.items()):
        kind = kinds[g, a]
        if kind is None:
            continue
        t = "<type>aar</type><optional>true</optional>" if kind == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    for (g, a), v in sorted(leaves.items()):
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
    block = "\n".join(out)
    if len(sys.argv) > 2:  # write it into the given POM, between the two markers
        pom = open(sys.argv[2]).read()
        a, b = pom.index("<!-- resolved:begin -->"), pom.index("    <!-- resolved:end -->")
        open(sys.argv[2], "w").write(pom[:a] + "<!-- resolved:begin -->\n" + block + "\n" + pom[b:])
    else:
        print(block)

main()
