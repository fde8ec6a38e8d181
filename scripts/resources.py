#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs' classes onto the class paths, merges the app's and the
AARs' resources, pins the ids that the shipped R classes name, and compiles the resource table with aapt.
Usage: resources.py <project dir> <build dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, out = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = f'{base}/src/main/AndroidManifest.xml'
work = f'{out}/res-work'
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = f'{work}/{os.path.basename(aar)}-{os.path.basename(name)}'
                open(jar, 'wb').write(z.read(name))
                zipfile.ZipFile(jar).extractall(dest)


# SmartRefreshLayout's AARs are compiled against android.support.*: jetify them first.
jetifier_cp = ':'.join(glob.glob(f'{out}/jetifier/*.jar'))
for aar in sorted(glob.glob(f'{out}/aar/main/refresh-*.aar')):
    done = aar + '.jetified'
    if not os.path.exists(done):
        subprocess.run(['java', '-cp', jetifier_cp, f'{base}/scripts/Jetify.java', aar, done], check=True)
    shutil.copy(done, aar)

aars = sorted(glob.glob(f'{out}/aar/main/*.aar'))
for aar in aars:
    unpack_classes(aar, f'{out}/classes')
for aar in sorted(glob.glob(f'{out}/aar/test/*.aar')):
    unpack_classes(aar, f'{out}/test-classes')

# Merge: the app's resources first, then each AAR's (values files renamed so they don't overwrite).
merged = f'{work}/res'
shutil.copytree(f'{base}/src/main/res', merged)
packages = []
for aar in aars:
    lib = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'R.txt' in names and z.read('R.txt').strip():
            packages.append(re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode())
        for name in names:
            parts = name.split('/')
            if len(parts) != 3 or parts[0] != 'res' or not parts[2]:
                continue
            level = re.search(r'-v(\d+)', parts[1])
            if level and int(level.group(1)) >= 30:
                continue
            target = f'{merged}/{parts[1]}/' + (f'lib-{lib}-{parts[2]}' if parts[1].startswith('values') else parts[2])
            if os.path.exists(target):
                continue
            os.makedirs(os.path.dirname(target), exist_ok=True)
            open(target, 'wb').write(z.read(name))

# aapt v1 dialect: macros inlined, API 31 attr renamed, ids as items, forward @id references, fractions.
macros = {}
for f in glob.glob(f'{merged}/values*/*.xml'):
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[n] = v.strip()
for f in glob.glob(f'{merged}/*/*.xml'):
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    new = new.replace('android:lStar=', 'android_lStar=')
    if '/values' in f:
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<declare-styleable[^>]*>.*?</declare-styleable>)',
                     lambda m: re.sub(r'<attr (?:format="[^"]+" )?(name="android:[^"]+")(?: format="[^"]+")?', r'<attr \1', m.group(1)), new, flags=re.S)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
    else:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)

# Pins: every name of the shipped R classes that has a resource stands at its given id.
pins = {}
for src in [f'{base}/src/main/java/com/welmeria/zwcz/feature/R.java', f'{base}/src/main/java/com/welmeria/zwcz/base/R.java']:
    kind = None
    for line in open(src, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and kind not in (None, 'styleable'):
            pins[(kind, m.group(1))] = m.group(2)
for m in re.finditer(r'int (\w+) = (\d+);', open(f'{base}/src/main/java/com/google/android/material/R$drawable.java').read()):
    pins[('drawable', m.group(1))] = f'0x{int(m.group(2)):08x}'


def aapt(*extra):
    return subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-S', merged,
                           '-A', f'{base}/src/main/assets', *extra], capture_output=True, text=True)


os.makedirs(f'{merged}/values', exist_ok=True)
defined = set()
for f in glob.glob(f'{merged}/values/*.xml'):
    defined |= set(re.findall(r'<item (?:type="id" name="([^"]+)"|name="([^"]+)" type="id")', open(f, encoding='utf-8').read()))
defined = {a or b for a, b in defined}
ids = [n for (k, n) in pins if k == 'id' and n not in defined]
open(f'{merged}/values/zz-pinned-ids.xml', 'w').write(
    '<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in ids) + '</resources>\n')
first = aapt('-F', f'{work}/pass1.ap_')
if first.returncode:
    sys.exit(first.stdout + first.stderr)
dump = subprocess.run(['aapt', 'dump', 'resources', f'{work}/pass1.ap_'], capture_output=True, text=True).stdout
present = {}
for t, n in re.findall(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.]+):', dump):
    present.setdefault(t, []).append(n)
public = [(k, n, v) for (k, n), v in pins.items() if n in present.get(k, [])]
top = max(int(v[4:6], 16) for _, _, v in public)
for t in sorted(present):
    if t not in {k for k, _, _ in public}:
        top += 1
        public.append((t, present[t][0], f'0x7f{top:02x}0000'))
open(f'{merged}/values/public.xml', 'w').write(
    '<resources>\n' + ''.join(f'  <public type="{k}" name="{n}" id="{v}"/>\n' for k, n, v in sorted(public)) + '</resources>\n')

gen = f'{out}/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
second = aapt('-m', '-J', gen, '--extra-packages', ':'.join(p for p in packages if p != 'com.welmeria.zwcz'),
              '--output-text-symbols', out, '-F', f'{out}/resources.ap_')
if second.returncode:
    sys.exit(second.stdout + second.stderr)
for f in glob.glob(f'{gen}/**/R.java', recursive=True):
    text = re.sub(r'\s*/\*\*.*?\*/', '', open(f, encoding='utf-8').read(), flags=re.S)
    if f.endswith('com/google/android/material/R.java'):
        text = re.sub(r'public static final class drawable \{.*?\n    \}\n', '', text, flags=re.S)
    open(f, 'w', encoding='utf-8').write(text)

config = f'{out}/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
open(f'{config}/test_config.properties', 'w').write(
    f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={out}/resources.ap_\n'
    f'android_custom_package=com.welmeria.zwcz\nandroid_merged_assets={base}/src/main/assets\n')
