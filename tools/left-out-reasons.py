#!/usr/bin/env python3
"""Writes README's list of the files left out of the build, each with its reason: the file's first
own error from tools/errors.sh (target/errors-all.txt) unless tools/left-out-why.txt gives one, or, for a file with no error of its own,
that it waits for the left-out classes it uses. Run tools/errors.sh first."""
import os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
listed = [l.strip() for l in open("tools/left-out.txt") if l.strip() and not l.startswith("#")]
first = {}
for line in open("target/errors-all.txt"):
    m = re.match(r"(src/main/java/[^:]+):(\d+)[:,]\S*\s*(.*)", line.strip())
    if m:
        f, n, msg = m.group(1), int(m.group(2)), m.group(3)
        if f not in first or n < first[f][0]:
            first[f] = (n, re.sub(r"\s+", " ", msg)[:110])
why_by_hand = {}
for line in open("tools/left-out-why.txt"):
    if line.strip() and not line.startswith("#"):
        f, _, why = line.partition(": ")
        why_by_hand[f] = why.strip()
rows = []
for f in listed:
    if f in why_by_hand:
        why = why_by_hand[f]
    elif f.endswith((".2.kt", ".2.java")):
        why = "a piece of another class, to be merged into it"
    elif f in first:
        why = "line %d: %s" % first[f]
    else:
        why = "no error of its own: uses classes that are still left out"
    rows.append("- `%s`: %s" % (f[len("src/main/java/"):], why.replace("`", "'")))
start, end = "<!-- left-out:start -->", "<!-- left-out:end -->"
s = open("README.md").read()
block = start + "\n%d files:\n" % len(rows) + "\n".join(rows) + "\n" + end
s = re.sub(re.escape(start) + ".*?" + re.escape(end), lambda m: block, s, flags=re.S) if start in s else s.rstrip() + "\n\n" + block + "\n"
open("README.md", "w").write(s)
print(len(rows), "files listed in README")
