#!/usr/bin/env python3
"""Lays out target/src: links to every file of src/main/java except those named in
build/excluded.txt (the files that don't compile yet, one path a line, relative to src/main/java).
Classes compiled earlier are removed, so that none stands in for a source that is left out."""
import os, shutil

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src', 'main', 'java')
build = os.environ.get('BUILD_DIR', os.path.join(root, 'target'))
out = os.path.join(build, 'src')
shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
listed = os.path.join(root, 'build', 'excluded.txt')
excluded = set()
if os.path.exists(listed):
    excluded = {l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for name in files:
        path = os.path.join(d, name)
        rel = os.path.relpath(path, src)
        if rel in excluded:
            continue
        target = os.path.join(out, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
