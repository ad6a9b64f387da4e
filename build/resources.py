#!/usr/bin/env python3
"""Build step run by pom.xml (antrun, generate-sources): no Android Gradle plugin runs here, so this does its part.

1. Unpacks each AAR of the dependency graph (copied to <build>/aars by maven-dependency-plugin): classes.jar and
   libs/*.jar into <build>/classes, res/ into <build>/aar-res with the rewrites that Debian's aapt 1 needs.
2. Runs aapt: R.java for the app and each AAR package with resources, and the resource APK.
3. Writes com/android/tools/test_config.properties for Robolectric.
Usage: resources.py PROJECT_DIR BUILD_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

project, build = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.velleto.investgeros'
classes = os.path.join(build, 'classes')
aar_res = os.path.join(build, 'aar-res')
gen_r = os.path.join(build, 'generated-sources', 'r')
os.makedirs(classes, exist_ok=True)


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    # format= on android: attributes inside styleables
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def rewrite(path, kind, macros):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    if kind.startswith('values'):
        text = rewrite_values(text)
    else:
        text = text.replace('@id/', '@+id/').replace('@+id/android:', '@android:id/')
        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#ff888888', text)
    for name, value in macros.items():
        text = text.replace('"@macro/' + name + '"', '"' + value + '"')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


extra_packages, res_dirs = [], []
stamp_dir = os.path.join(build, 'aar-stamps')
os.makedirs(stamp_dir, exist_ok=True)
for aar in sorted(glob.glob(os.path.join(build, 'aars', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_res, name)
    stamp = os.path.join(stamp_dir, name)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if member.endswith(('.class', '.kotlin_module')) or not (member.endswith('/') or member.startswith('META-INF/')):
                                inner.extract(member, classes)
            shutil.rmtree(out, ignore_errors=True)
            if has_res:
                z.extractall(out, [n for n in z.namelist() if n.startswith('res/')])
                macros = {}
                for values in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                    with open(values, encoding='utf-8') as f:
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
                for path in glob.glob(os.path.join(out, 'res', '*', '*.xml')):
                    rewrite(path, os.path.basename(os.path.dirname(path)), macros)
                # qualifiers aapt 1 does not know
                for d in glob.glob(os.path.join(out, 'res', '*')):
                    if re.search(r'-v3[1-9]|-v[4-9][0-9]', os.path.basename(d)):
                        shutil.rmtree(d)
            open(stamp, 'w').close()
    if has_res:
        res_dirs.append(os.path.join(out, 'res'))
        if package != APP_PACKAGE and package not in extra_packages:
            extra_packages.append(package)

shutil.rmtree(gen_r, ignore_errors=True)
os.makedirs(gen_r)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
       '-I', FRAMEWORK, '--custom-package', APP_PACKAGE, '-J', gen_r,
       '-F', os.path.join(build, 'resources.ap_')]
if extra_packages:
    cmd += ['--extra-packages', ':'.join(extra_packages)]
assets = os.path.join(project, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
for d in [os.path.join(project, 'src', 'main', 'res')] + res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# MaterialToolbar reads ColorStateListItem_android_lStar, whose attribute aapt 1 (API 29) does not know
for r in glob.glob(os.path.join(gen_r, '**', 'R.java'), recursive=True):
    with open(r, encoding='utf-8') as f:
        text = f.read()
    if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
        text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                      r'\1\n\2public static \3int ColorStateListItem_android_lStar=\4;', text)
        with open(r, 'w', encoding='utf-8') as f:
            f.write(text)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(build, 'resources.ap_'))
    f.write('android_custom_package=%s\n' % APP_PACKAGE)
