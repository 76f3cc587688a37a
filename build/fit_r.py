# Post-processes the R classes that aapt2 wrote (arg: the generated source folder): puts
# android:lStar (0x0101064a, API 31) back into the styleables whose library declares it
# (fit_library_res.py had to drop it for the API 29 framework), so that e.g.
# R.styleable.ColorStateListItem_android_lStar exists and reads the attribute at run time.
import pathlib, re, sys

LSTAR = 0x0101064a
STYLEABLES_WITH_LSTAR = ('ColorStateListItem',)

def add_lstar(text, name):
    m = re.search(r'(public static (?:final )?int\[\] %s\s*=\s*\{)([^}]*)(\};)' % name, text)
    if not m or '0x%08x' % LSTAR in m.group(2):
        return text
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    ids.append(LSTAR)
    ids.sort()
    pos = ids.index(LSTAR)
    body = ', '.join('0x%08x' % i for i in ids)
    text = text[:m.start()] + m.group(1) + '\n      ' + body + '\n    ' + m.group(3) + text[m.end():]
    def shift(f):
        v = int(f.group(3))
        return f.group(1) + f.group(2) + '=' + str(v + 1 if v >= pos else v) + ';'
    text = re.sub(r'(public static (?:final )?int )(%s_\w+)=(\d+);' % name, shift, text)
    decl = re.search(r'public static (?:final )?int %s_\w+=\d+;' % name, text)
    line = 'public static final int %s_android_lStar=%d;\n    ' % (name, pos)
    return text[:decl.start()] + line + text[decl.start():]

root = pathlib.Path(sys.argv[1])
for f in root.rglob('R.java'):
    t = f.read_text(encoding='utf-8')
    u = t
    for name in STYLEABLES_WITH_LSTAR:
        if re.search(r'int %s_lStar=' % name, u):
            u = add_lstar(u, name)
    if u != t:
        f.write_text(u, encoding='utf-8')
