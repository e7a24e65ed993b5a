"""Rewrites unpacked AAR res folders in place so that Debian's aapt 1 reads them (see GUIDE):
<id> tags, <macro> values, duplicate or formatted android: attrs in styleables, percent dimens,
and @id/ references outside values/."""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]

macros = {}
for path in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
        macros[name] = value.strip()


def fix_styleable(match):
    seen, out = set(), []
    for line in match.group(0).split('\n'):
        attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if attr:
            if attr.group(1) in seen:
                continue
            seen.add(attr.group(1))
            if attr.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
        out.append(line)
    return '\n'.join(out)


for path in files:
    text = original = open(path, encoding='utf-8').read()
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if os.path.basename(os.path.dirname(path)).startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, text, flags=re.S)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    if text != original:
        open(path, 'w', encoding='utf-8').write(text)
