#!/usr/bin/env bash
# The DI join, run once the DI closure compiles (python3 /work/devtools/di3/closure.py lists what is
# still out): moves every file waiting in pending/src/main/java into src/main/java, takes the DI
# first-commit files off tools/left-out.txt (the files the DI sources name, the files that reach the
# app.di2.AppComponent holder, and the left-out files these need), then compiles with the staged build
# and lists the files that still fail.
# Plain mv, no git: review with `git status`, then commit. Try it on a scratch copy first.
set -e
cd "$(dirname "$0")/.."
if [ -d pending/src/main/java ]; then
  mkdir -p target; (cd pending/src/main/java && find . -type f) > target/di-join-moved.txt
  (cd pending/src/main/java && find . -type f) | while read -r f; do
    mkdir -p "src/main/java/$(dirname "$f")"; mv "pending/src/main/java/$f" "src/main/java/$f"
  done
fi
python3 - <<'EOF'
import os, re
root = 'src/main/java/'
left = [l.rstrip('\n') for l in open('tools/left-out.txt')]
# fully qualified name -> file, for every top-level class of src/main/java
idx = {}
for d, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        p = os.path.join(d, f); s = open(p, errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', s, re.M); pk = m.group(1) + '.' if m else ''
        for c in re.findall(r'^(?:[\w ]*\s)?(?:class|interface|object)\s+([A-Z]\w*)', s, re.M):
            idx.setdefault(pk + c, p)
        if f.endswith('.kt'):  # top-level functions and properties, extension ones too: imported by name
            for c in re.findall(r'^(?:[a-z]+ )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', s, re.M):
                idx.setdefault(pk + c, p)
di = ['di/AppComponents.java', 'app/di2/AppComponent.java', 'app/di2/AppComponent2.kt', 'app/inject/ComponentInjector.kt',
      'app/di3/AppComponent.kt', 'di/AppComponent.java', 'network/MainComponent.java', 'fragmentcomponent/FragmentSubcomponent.java',
      'reportscomponent/ReportsComponent.java', 'vehiclecomponent/VehicleComponent.java', 'usercomponent/UserComponent.java',
      'landingcomponent/LandingComponent.java']
names = set()
for f in di:
    s = open(root + f).read()
    names |= set(re.findall(r'^import\s+([\w.]+);?\s*$', s, re.M))
    names |= set(re.findall(r'(?<![\w.])((?:[a-z]\w*\.)+[A-Z]\w*)', s))
files = {idx[n] for n in names if n in idx} | {root + f for f in di}
for l in left:
    if l and not l.startswith('#') and os.path.exists(l) and re.search(r'\bapp\.di2\.AppComponent\b|^import app\.di2\.\*', open(l).read(), re.M):
        files.add(l)
# and, transitively, the left-out files these import (or name in their own package): the unit needs them too
leftset = {l for l in left if l and not l.startswith('#')}
pkgs = {}
for n, f in idx.items(): pkgs.setdefault(n.rsplit('.', 1)[0] if '.' in n else '', []).append((n.rsplit('.', 1)[-1], f))
# files moved in from pending/ are in the build now: the left-out files they use come off too
moved = [root + l.strip()[2:] for l in open('target/di-join-moved.txt')] if os.path.exists('target/di-join-moved.txt') else []
todo = list(files) + moved
while todo:
    s = open(todo.pop(), errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    need = {idx.get(n) for n in re.findall(r'^import\s+([\w.]+)', s, re.M)}
    need |= {f for c, f in pkgs.get(m.group(1) if m else '', []) if re.search(r'\b' + c + r'\b', s)}
    for f in need:
        if f in leftset and f not in files: files.add(f); todo.append(f)
keep = [l for l in left if l not in files]
open('tools/left-out.txt', 'w').write(''.join(l + '\n' for l in keep))
print('di-join: %d files off tools/left-out.txt, %d stay' % (len(left) - len(keep), len(keep)))
EOF
mkdir -p target
if mvn -q -B -o compile > target/di-join.log 2>&1; then echo "di-join: the staged build is green"; exit 0; fi
echo "di-join: the build fails; files with errors (target/di-join.log):"
grep -aoE '/target/staged/java/[^ :]+\.(kt|java)' target/di-join.log | sed -E 's#^/target/staged/java/#src/main/java/#' | sort | uniq -c | sort -rn
exit 1
