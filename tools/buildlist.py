#!/usr/bin/env python3
"""Remakes build.list: the largest set of sources under src/main/java that compiles together. Compiles all (Kotlin
first, then javac), drops the files with errors, and repeats until no error is left.
Usage: python3 tools/buildlist.py [--out FILE]   (default: build.list; the last round's errors and the reasons each
file dropped out go to target/buildlist/).
"""
import os, re, subprocess, sys, shutil, tempfile, collections
REPO = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(REPO, "src/main/java")
OUT = os.path.join(REPO, "target/buildlist"); os.makedirs(OUT, exist_ok=True)
def classpath(pom_dir, name, extra=()):
    f = os.path.join(OUT, name)
    if not os.path.exists(f):
        subprocess.run(["mvn", "-q", "-f", pom_dir, "dependency:build-classpath", "-Dmdep.outputFile=" + f, *extra], check=True)
    return open(f).read().strip()
CP = classpath(REPO, "main.cp", ["-Dmdep.includeScope=compile"])
kpom = os.path.join(OUT, "kc"); os.makedirs(kpom, exist_ok=True)
open(os.path.join(kpom, "pom.xml"), "w").write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>2.2.10</version></dependency></dependencies></project>')
KCP = classpath(kpom, "kc.cp")
out = os.path.join(REPO, "build.list")
args = sys.argv[1:]
if "--out" in args: out = args[args.index("--out") + 1]
work = tempfile.mkdtemp(prefix="closure")
shutil.copytree(SRC, os.path.join(work, "src"))   # a snapshot: helpers keep writing while this runs
SRC = os.path.join(work, "src")
# R
rdir = os.path.join(work, "r"); os.makedirs(rdir)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(REPO, "src/main/AndroidManifest.xml"),
                "-S", os.path.join(REPO, "src/main/res"), "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rdir], check=True)
rjava = [os.path.join(dp, f) for dp, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
allf = []
for dp, _, fs in os.walk(SRC):
    for f in fs:
        if (f.endswith(".java") or f.endswith(".kt")) and not re.search(r"\.\d+\.(java|kt)$", f):
            allf.append(os.path.relpath(os.path.join(dp, f), SRC))
cand = set(allf)
rx = re.compile(r"^(?:e: (?:file://)?)?(/[^:]+\.(?:java|kt)):\d+(?::\d+)?:? (?:error: )?", re.M)
rnd = 0
supers = {}
for f in allf:
    t = open(os.path.join(SRC, f), encoding="utf-8", errors="replace").read()
    names = set()
    for m in re.finditer(r"\b(?:extends|implements)\s+([\w\s,.<>?]+?)\s*\{", t):
        names |= set(re.findall(r"(?<![.\w])([A-Z]\w*|[a-z]{1,3}\d{1,3})\b", re.sub(r"<[^{}]*>", "", m.group(1))))
    if f.endswith(".kt"):
        for m in re.finditer(r"^(?:\w+\s+)*(?:class|object|interface)\s+\w+[^{]*?\)?\s*:\s*([^{]+)", t, re.M):
            names |= set(re.findall(r"(?<![.\w])([A-Z]\w*|[a-z]{1,3}\d{1,3})\b", re.sub(r"<[^{}]*>", "", m.group(1))))
    supers[f] = names
reasons = {}
while True:
    rnd += 1
    cand = {f for f in cand if os.path.exists(os.path.join(SRC, f))}
    kts = sorted(f for f in cand if f.endswith(".kt")); javas = sorted(f for f in cand if f.endswith(".java"))
    kout = os.path.join(work, "k%d" % rnd); jout = os.path.join(work, "j%d" % rnd)
    errs = ""
    bad = set()
    if kts:
        argf = os.path.join(work, "kargs"); open(argf, "w").write("\n".join(os.path.join(SRC, f) for f in kts + javas) + "\n" + "\n".join(rjava))
        r = subprocess.run(["java", "-Xmx6g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-nowarn",
                            "-jvm-target", "17", "-cp", CP, "-d", kout, "@" + argf], capture_output=True, text=True)
        kerr = r.stdout + r.stderr
        for m in re.finditer(r"^(?:e: (?:file://)?)?(\S+?\.kt):\d+:\d+:? (?:error)?", kerr, re.M):
            if "error" in kerr[m.start():m.start()+len(m.group(0))+8] or kerr[m.start():].startswith("e: "):
                bad.add(os.path.relpath(os.path.abspath(m.group(1)), SRC))
        if r.returncode != 0 and not bad:
            print(kerr[-3000:]); sys.exit(1)
        errs += kerr
    if not bad:
        argf = os.path.join(work, "jargs"); open(argf, "w").write("\n".join(os.path.join(SRC, f) for f in javas) + "\n" + "\n".join(rjava))
        r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "-d", jout,
                            "-cp", CP + (":" + kout if kts else ""), "@" + argf], capture_output=True, text=True)
        jerr = r.stdout + r.stderr
        for m in re.finditer(r"^(/\S+?\.java):\d+: error", jerr, re.M):
            p = os.path.relpath(m.group(1), SRC)
            if not p.startswith(".."): bad.add(p)
        if r.returncode != 0 and not bad:
            if "file not found" in jerr: continue
            print(jerr[-3000:]); sys.exit(1)
        errs += jerr
    open(os.path.join(OUT, "errors-r%d.txt" % rnd), "w").write(errs)
    for blk in re.split(r"(?m)^(?=\S+\.(?:java|kt):\d+)", errs):
        m = re.match(r"(?:e: (?:file://)?)?(\S+?\.(?:java|kt)):\d+", blk)
        if not m: continue
        f = os.path.relpath(os.path.abspath(m.group(1)), SRC)
        if f not in bad: continue
        sm = re.search(r"symbol:\s+(?:class|variable|method) (\w+)", blk) or re.search(r"unresolved reference '(\w+)'", blk) or re.search(r"package ([\w.]+) does not exist", blk)
        why = ("missing " + sm.group(1)) if sm else ("error: " + blk.split("\n", 1)[0].split("error:", 1)[-1].strip()[:80])
        reasons.setdefault(f, [])
        if why not in reasons[f] and len(reasons[f]) < 4: reasons[f].append(why)
    print("round %d: %d files, %d with errors" % (rnd, len(cand), len(bad)), flush=True)
    if not bad: break
    # a class whose supertype's file drops out fails next round anyway: drop it now
    badnames = {os.path.basename(f).rsplit(".", 1)[0] for f in bad}
    changed = True
    while changed:
        changed = False
        for f in cand - bad:
            for sup in supers.get(f, ()):
                if sup in badnames:
                    bad.add(f); badnames.add(os.path.basename(f).rsplit(".", 1)[0]); changed = True; break
    cand -= bad
open(out, "w").write("\n".join(sorted(cand)) + "\n")
import json; json.dump(reasons, open(os.path.join(OUT, "reasons.json"), "w"), indent=0)
print("compiling set: %d of %d files -> %s" % (len(cand), len(allf), out))
shutil.rmtree(work, ignore_errors=True)
