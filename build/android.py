#!/usr/bin/env python3
"""The Android steps of the Maven build, which has no Android SDK or Gradle.

unpack DEPS_TARGET         every AAR in aar-files/: classes.jar and libs/*.jar into classes/, its
                           res/ (rewritten for Debian's aapt 10) and R.txt into aar/<name>/
sources APP_TARGET         src/main/java and stubs/ into APP_TARGET/sources, less build/excluded.txt
                           (and the file named by EXTRA_EXCLUDED, for trying a part alone)
resources APP_TARGET       aapt: R for the app and every library package, the .ap_ and Robolectric's
                           test_config.properties
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.jalvazo.studio.controller'
# Packages of the app's own code that read R under their own name (aapt's --extra-packages).
EXTRA_PACKAGES = ['fxc.dev.fox_ads', 'fxc.dev.common', 'fxc.dev.fox_billing', 'fxc.dev.fox_tracking']
MAX_API = 29  # the framework-res.apk Debian ships


def unzip_jar(data, dest, name):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'module-info.class':
                continue
            if n.startswith('META-INF/'):
                if n.endswith('.kotlin_module'):
                    # Kotlin finds top-level functions through these; AARs reuse their names.
                    n_out = 'META-INF/%s-%s' % (name, os.path.basename(n))
                elif n.startswith('META-INF/services/'):
                    n_out = n
                else:
                    continue
            else:
                n_out = n
            p = os.path.join(dest, n_out)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def unpack(target):
    classes = os.path.join(target, 'classes')
    aar_out = os.path.join(target, 'aar')
    shutil.rmtree(aar_out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    files = sorted(os.listdir(os.path.join(target, 'aar-files')))
    for f in files:
        name = f[:-4]
        out = os.path.join(aar_out, name)
        os.makedirs(out)
        with zipfile.ZipFile(os.path.join(target, 'aar-files', f)) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unzip_jar(z.read(n), classes, name + '-' + os.path.basename(n)[:-4])
            manifest = z.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            open(os.path.join(out, 'package'), 'w').write(package)
            if 'R.txt' in names:
                open(os.path.join(out, 'R.txt'), 'wb').write(z.read('R.txt'))
            macros = {}
            for n in names:
                if n.startswith('res/values') and n.endswith('.xml'):
                    for m in MACRO.finditer(z.read(n).decode()):
                        macros[m.group(1)] = m.group(2).strip()
            for n in names:
                if not n.startswith('res/') or n.endswith('/'):
                    continue
                folder = n.split('/')[1]
                v = re.search(r'-v(\d+)$', folder)
                if v and int(v.group(1)) > MAX_API:
                    continue
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode()
                    for k, val in macros.items():
                        text = text.replace('@macro/' + k, val)
                    if folder.startswith('values'):
                        text = rewrite_values(text, macros)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode()
                p = os.path.join(out, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, 'wb').write(data)


def sources(target):
    excluded = set()
    paths = [os.path.join(ROOT, 'build', 'excluded.txt')] + [p for p in [os.environ.get('EXTRA_EXCLUDED')] if p]
    for path in paths:
        for line in open(path):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(target, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, _, fs in os.walk(top):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in excluded or not f.endswith(('.kt', '.java')):
                    continue
                dest = os.path.join(out, os.path.relpath(os.path.join(d, f), top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(d, f), dest)


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def r_class(package, symbols, keys):
    types = {}
    for t, n in keys:
        if (t, n) in symbols:
            types.setdefault(t, []).append(n)
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(types):
        lines.append('  public static final class %s {' % t)
        for n in sorted(types[t]):
            kind, value = symbols[(t, n)]
            lines.append('    public static %s %s = %s;' % (kind, n, value))
        lines.append('  }')
    lines.append('}')
    return '\n'.join(lines) + '\n'


def lstar_package(target):
    """A framework stand-in with the one attribute newer than Debian's framework-res that
    AndroidX's resources name, at its real id."""
    d = os.path.join(target, 'lstar')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    open(os.path.join(d, 'res', 'values', 'values.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>')
    apk = os.path.join(target, 'lstar.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def resources(target):
    aar_dir = os.path.join(ROOT, 'deps', 'target', 'aar')
    libs = sorted(os.listdir(aar_dir))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in libs:
        res = os.path.join(aar_dir, lib, 'res')
        if os.path.isdir(res):
            cmd += ['-S', res]
    apk = os.path.join(target, 'resources.ap_')
    cmd += ['-I', FRAMEWORK, '-I', lstar_package(target), '-J', gen, '--output-text-symbols', target,
            '-F', apk]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(target, 'R.txt'))
    for package in EXTRA_PACKAGES:
        write(gen, package, r_class(package, symbols, symbols.keys()))
    by_package = {}
    for lib in libs:
        rtxt = os.path.join(aar_dir, lib, 'R.txt')
        if os.path.exists(rtxt):
            package = open(os.path.join(aar_dir, lib, 'package')).read().strip()
            by_package.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, keys in by_package.items():
        if package != APP_PACKAGE:
            write(gen, package, r_class(package, symbols, keys))
    config = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), apk, APP_PACKAGE))


def write(gen, package, text):
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write(text)


if __name__ == '__main__':
    {'unpack': unpack, 'sources': sources, 'resources': resources}[sys.argv[1]](sys.argv[2])
