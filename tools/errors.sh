#!/usr/bin/env bash
# Full check: compiles every file of src/main/java (nothing left out) and prints the Kotlin errors
# per file, for the files matching the given path patterns (grep -E), e.g.
#   tools/errors.sh 'app/base/|com/ixlevio/splash/'
# The whole list goes to target/errors-all.txt. The build's own list is not touched.
cd "$(dirname "$0")/.." && mkdir -p target
LEFT_OUT=/dev/null mvn -q -B -o compile > target/full-check.log 2>&1
grep -aoE '/target/staged/java/[^ ]+\.(kt|java)(:[0-9]+:[0-9]+|:\[[0-9]+,[0-9]+\]) .*' target/full-check.log \
  | sed -E 's#^/target/staged/java/#src/main/java/#' | sort -u > target/errors-all.txt
echo "files with errors: $(cut -d: -f1 target/errors-all.txt | sort -u | wc -l), errors: $(wc -l < target/errors-all.txt)"
if [ -n "${1:-}" ]; then grep -E "$1" target/errors-all.txt; fi
