#!/usr/bin/env python3
"""Unpacks the fetched .aar files: classes.jar (and libs/*.jar) into target/libs, res/, R.txt and the
manifest's package into target/aar/<name>/, which build/resources.py and the pom read."""
import os, re, shutil, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
deps = os.path.join(root, 'target', 'deps')
libs = os.path.join(root, 'target', 'libs')
aars = os.path.join(root, 'target', 'aar')
os.makedirs(libs, exist_ok=True)
os.makedirs(aars, exist_ok=True)
for name in sorted(os.listdir(deps)):
    path = os.path.join(deps, name)
    if not name.endswith('.aar'):
        continue
    base = name[:-4]
    with zipfile.ZipFile(path) as z:
        for entry in z.namelist():
            if entry == 'classes.jar':
                with open(os.path.join(libs, base + '.jar'), 'wb') as f:
                    f.write(z.read(entry))
            elif entry.startswith('libs/') and entry.endswith('.jar'):
                with open(os.path.join(libs, base + '-' + os.path.basename(entry)), 'wb') as f:
                    f.write(z.read(entry))
        out = os.path.join(aars, base)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        with open(os.path.join(out, 'package'), 'w') as f:
            f.write(package + '\n')
        for entry in z.namelist():
            if entry == 'R.txt' or entry.startswith('res/') and not entry.endswith('/'):
                target = os.path.join(out, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as f:
                    f.write(z.read(entry))
