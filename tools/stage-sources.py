#!/usr/bin/env python3
"""Staged build: mirrors src/main/java into target/staged/java, leaving out exactly the
first-commit files listed in tools/left-out.txt (those that do not compile yet). The files stay
where they are; kotlinc and javac read the mirror. LEFT_OUT=/dev/null stages every file
(a full check: each file's own errors, whatever else fails). Run by exec-maven-plugin in generate-sources."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src/main/java")
out = os.path.join(root, "target/staged/java")
with open(os.environ.get("LEFT_OUT") or os.path.join(root, "tools/left-out.txt")) as f:
    left_out = {l.strip() for l in f if l.strip() and not l.startswith("#")}

sources = {}
for d, _, files in os.walk(src):
    for n in files:
        if os.path.relpath(os.path.join(d, n), root) not in left_out:
            sources[os.path.relpath(os.path.join(d, n), src)] = os.path.join(d, n)
wanted = set(sources)
for d, _, files in os.walk(out):
    for n in files:
        rel = os.path.relpath(os.path.join(d, n), out)
        if rel not in wanted:
            os.remove(os.path.join(d, n))
for rel in wanted:
    s, t = sources[rel], os.path.join(out, rel)
    with open(s, "rb") as f:
        data = f.read()
    if os.path.exists(t):
        with open(t, "rb") as f:
            if f.read() == data:
                continue
    os.makedirs(os.path.dirname(t), exist_ok=True)
    with open(t, "wb") as f:
        f.write(data)
print(f"stage-sources: {len(wanted)} files staged, {len(left_out)} left out")
