#!/usr/bin/env python3
"""Compiles src/main/res with the library resources (target/aar/*/res) by Debian's aapt into the R
classes (generated-sources/r) and the resource package that Robolectric loads (resources.ap_), in
$BUILD_DIR or target/. aapt 1 on the Android 10 framework needs these changes to copies of the
library resources: @macro/ references take the macro's value, <id name> becomes <item type="id">,
android: attributes redeclared in a declare-styleable drop their format, a fraction dimen becomes
an item of format fraction, -v30 and higher folders are
left out, and layouts refer to ids with @+id/."""
import glob, os, re, shutil, subprocess

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
build = os.environ.get('BUILD_DIR', target)
fixed = os.path.join(build, 'aar-res')
framework = '/usr/share/android-framework-res/framework-res.apk'
# Framework attributes newer than API 29 that library styleables declare, with their ids on the
# SDK that the app runs on: aapt can't see them, so they are dropped before aapt and put back into
# the generated styleable arrays.
newer_attrs = {'lStar': 0x01010647}
dropped = {}
# R classes that the project's code imports besides its own.
code_packages = ['com.davemorrissey.labs.subscaleview', 'nu.veldezo.event_core']

libraries = sorted(d for d in glob.glob(os.path.join(target, 'aar', '*')) if os.path.isdir(os.path.join(d, 'res')))
macros = {}
for lib in libraries:
    for path in glob.glob(os.path.join(lib, 'res', 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()


def new_api(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])


shutil.rmtree(fixed, ignore_errors=True)
res_dirs = []
packages = list(code_packages)
for lib in libraries:
    out = os.path.join(fixed, os.path.basename(lib))
    for folder in os.listdir(os.path.join(lib, 'res')):
        if new_api(folder):
            continue
        for name in os.listdir(os.path.join(lib, 'res', folder)):
            path = os.path.join(lib, 'res', folder, name)
            dest = os.path.join(out, folder, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, dest)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name=', '<item type="id" name=', text)
                text = re.sub(r'(<item type="id" name="[^"]+")\s*/>', r'\1/>', text)
                for styleable, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
                    for attr in newer_attrs:
                        if '<attr name="android:%s"/>' % attr in body:
                            dropped.setdefault(styleable, []).append(attr)
                for attr in newer_attrs:
                    text = text.replace('<attr name="android:%s"/>' % attr, '')
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(dest, 'w', encoding='utf-8').write(text)
    res_dirs.append(out)
    package = open(os.path.join(lib, 'package')).read().strip()
    r_txt = os.path.join(lib, 'R.txt')
    if os.path.exists(r_txt) and os.path.getsize(r_txt) and package not in packages:
        packages.append(package)

r_out = os.path.join(build, 'generated-sources', 'r')
shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', r_out,
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', framework, '-F', os.path.join(build, 'resources.ap_'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
for d in res_dirs:
    command += ['-S', d]
command += ['--extra-packages', ':'.join(packages)]
subprocess.run(command, check=True)


def put_back(java):
    for styleable, attrs in dropped.items():
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, java)
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        for attr in attrs:
            at = sum(1 for i in ids if i < newer_attrs[attr])
            ids.insert(at, newer_attrs[attr])
            java = re.sub(r'(public static (?:final )?int %s_\w+ = )(\d+);' % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', java)
            java = java.replace(m.group(0), m.group(1) + ', '.join('0x%08x' % i for i in ids) + m.group(3), 1)
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, java)
            java = java.replace(m.group(0), m.group(0) + '\n        public static final int %s_android_%s = %d;' % (styleable, attr, at), 1)
    return java


for path in glob.glob(os.path.join(r_out, '**', 'R.java'), recursive=True):
    text = re.sub(r'\s*/\*.*?\*/', '', open(path).read(), flags=re.S)
    open(path, 'w').write(put_back(text))

config = os.path.join(build, 'generated-test-resources', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.join(build, 'resources.ap_'))
    f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_custom_package=com.mylaps.eventapp.ljubljanamarathon\n')
