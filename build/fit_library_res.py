# Fits the libraries' res folders to Debian's aapt2 and its framework-res.apk (API 29):
# drops the API 31 attribute android:lStar, which that framework lacks (fit_r.py puts it
# back into the R classes), inlines <macro> resources, which that aapt2 does not know, and
# drops -v31 folders built on the API 31 system palette (@android:color/system_*); the
# library's base folders hold the fallbacks.
# Args: res dirs.
import pathlib, re, shutil, sys

LSTAR = re.compile(r'\s*<attr name="android:lStar"\s*/>|\s+android:lStar="[^"]*"')
MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)

for arg in sys.argv[1:]:
    res = pathlib.Path(arg)
    v31 = list(res.glob('*-v31'))
    if any('@android:color/system_' in f.read_text(encoding='utf-8') for d in v31 for f in d.rglob('*.xml')):
        for d in v31:
            shutil.rmtree(d)
    macros = {}
    for f in res.glob('values*/*.xml'):
        t = f.read_text(encoding='utf-8')
        found = MACRO.findall(t)
        if found:
            macros.update((n, v.strip()) for n, v in found)
            f.write_text(MACRO.sub('', t), encoding='utf-8')
    for f in res.rglob('*.xml'):
        t = f.read_text(encoding='utf-8')
        u = LSTAR.sub('', t)
        for _ in range(5):
            if '@macro/' not in u:
                break
            u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], u)
        if u != t:
            f.write_text(u, encoding='utf-8')
