#!/usr/bin/env bash
# Builds the app and runs its tests: bash build.sh [maven goals and flags] (default: test).
# Fetches the libraries, unpacks the .aar files, compiles the resources with Debian's aapt, lays out
# the sources that compile (src/main/java less build/excluded.txt), then runs Maven. BUILD_DIR, if set,
# takes the build's output in place of target/ (the fetched libraries stay in target/).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
if [ ! -f target/deps/.done ]; then
  mvn -q -B -f build/deps.xml dependency:copy-dependencies -DoutputDirectory="$PWD/target/deps" -Dmdep.prependGroupId=true
  python3 build/unpack.py
  touch target/deps/.done
fi
python3 build/resources.py
python3 build/sources.py
if [ $# -eq 0 ]; then set -- test; fi
mvn -B -Dbuild.dir="${BUILD_DIR:-$PWD/target}" "$@"
