#!/usr/bin/env python3
"""Grows nothing, only finds: compiles (mvn compile) and adds to tools/left-out.txt every staged
first-commit file that kotlinc or javac rejects, until the build compiles. Used once to seed the
list and after a change that makes files fail; files come off the list by hand as they are fixed.
Usage: python3 tools/prune.py [max-rounds]"""
import re, subprocess, sys, os

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", subprocess.run(
    ["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1],
    "src/main/java"], capture_output=True, text=True).stdout.split())
pat = re.compile(r"(?:file://)?" + re.escape(root) + r"/target/staged/java/([^:\s]+\.(?:kt|java))")
for n in range(int(sys.argv[1]) if len(sys.argv) > 1 else 30):
    r = subprocess.run(["mvn", "-q", "-B", "-o", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = {"src/main/java/" + m for m in pat.findall(out)}
    listed = open("tools/left-out.txt").read().splitlines()
    new = sorted((bad & first) - set(listed))
    print(f"round {n}: exit {r.returncode}, {len(bad)} files with errors, {len(new)} newly left out", flush=True)
    if r.returncode == 0:
        break
    if not new:
        print(out[-4000:]); sys.exit(1)
    head = [l for l in listed if l.startswith("#")]
    body = sorted(set(l for l in listed if l and not l.startswith("#")) | set(new))
    open("tools/left-out.txt", "w").write("\n".join(head + body) + "\n")
