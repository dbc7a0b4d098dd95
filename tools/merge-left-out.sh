#!/usr/bin/env bash
# git merge driver for tools/left-out.txt: the list only shrinks, so a merge keeps the lines that
# both sides still hold, plus a line that one side added (a listed file that it renamed).
# Set up by: git config merge.leftout.driver 'tools/merge-left-out.sh %O %A %B'
set -eu
b=$(mktemp); o=$(mktemp); t=$(mktemp)
grep -v '^#' "$1" | sort -u > "$b" || true
grep -v '^#' "$2" | sort -u > "$o" || true
grep -v '^#' "$3" | sort -u > "$t" || true
{ grep '^#' "$2" || true; { comm -12 "$o" "$t"; comm -23 "$o" "$b"; comm -23 "$t" "$b"; } | sort -u; } > "$2.merged"
mv "$2.merged" "$2"
rm -f "$b" "$o" "$t"
