#!/usr/bin/env python3
"""Remakes build/excluded.txt: starting from every file of src/main/java, compiles (kotlinc, then
javac) and puts each file that has an error, or that crashes the compiler (either stage), on the list, until the
rest compiles. Run after a change that lets more files compile: bash build.sh first, then this
(with the same BUILD_DIR, if one is set)."""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listed = os.path.join(root, 'build', 'excluded.txt')
build = os.environ.get('BUILD_DIR', os.path.join(root, 'target'))
src = os.path.join(build, 'src') + '/'
pattern = re.compile(r'(?:\[ERROR\] |While analysing |File being compiled: )' + re.escape(src) + r'(\S+?\.(?:kt|java))\b')
excluded = set()
if '--from-list' in sys.argv:
    # Only adds to the current list: quicker, for a check after small changes.
    excluded = {l.strip() for l in open(listed) if l.strip()}
while True:
    with open(listed, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(excluded)))
    subprocess.run([sys.executable, os.path.join(root, 'build', 'sources.py')], check=True)
    run = subprocess.run(['mvn', '-B', '-q', '-o', '-Dbuild.dir=' + build, 'compile'], cwd=root, capture_output=True, text=True)
    failing = set(pattern.findall(run.stdout + run.stderr)) - excluded
    print('%d files more on the list: %s' % (len(failing), ' '.join(sorted(failing)[:5])), flush=True)
    if run.returncode == 0:
        break
    if not failing:
        sys.exit(run.stdout[-5000:])
    excluded |= failing
print('%d files excluded' % len(excluded))
