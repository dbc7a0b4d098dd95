#!/usr/bin/env bash
# git merge driver for tools/left-out.txt: the list only shrinks, so a merge keeps the lines that
# both sides still hold. Set up by: git config merge.leftout.driver 'tools/merge-left-out.sh %O %A %B'
set -eu
{ grep '^#' "$2" || true; comm -12 <(grep -v '^#' "$2" | sort -u) <(grep -v '^#' "$3" | sort -u); } > "$2.merged"
mv "$2.merged" "$2"
