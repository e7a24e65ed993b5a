"""Writes build/framework-supplement: the framework resources newer than Debian's framework-res.apk
(API 29) that the app's and the AARs' res refer to (android:lStar, @android:color/system_*, ...),
as a small package named "android" whose ids come from android-all's android.R classes. The values
are placeholders: at test time Robolectric uses android-all's real framework.
Run after build/prepare.sh has unpacked the AARs once: python3 build/supplement.py"""
import glob, os, re, subprocess

HOME = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2')
JAR = glob.glob(HOME + '/android-all-*.jar')[0]
OUT = 'build/framework-supplement'

have = set(re.findall(r'spec resource 0x\w+ android:(\w+)/(\S+?):', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    capture_output=True, text=True).stdout))

wanted = set()
for path in glob.glob('src/main/res/**/*.xml', recursive=True) + glob.glob('target/aar-res/**/*.xml', recursive=True):
    text = open(path, encoding='utf-8').read()
    wanted |= set(re.findall(r'@android:(\w+)/([\w.]+)', text))
    wanted |= {('attr', a) for a in re.findall(r'\bandroid:(\w+)=', text)}
    wanted |= {('attr', a) for a in re.findall(r'name="android:(\w+)"', text)}
    wanted |= {('attr', a) for a in re.findall(r'\?android:(?:attr/)?(\w+)', text)}

ids = {}
for kind in sorted({k for k, _ in wanted}):
    out = subprocess.run(['javap', '-classpath', JAR, '-constants', f'android.R${kind}'],
                         capture_output=True, text=True).stdout
    for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
        ids[(kind, name)] = int(value) & 0xffffffff

missing = sorted(k for k in wanted if k not in have and (k[0], k[1].replace('.', '_')) in ids)
values = {'attr': '<attr name="{}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
          'color': '<color name="{}">#FF808080</color>', 'dimen': '<dimen name="{}">0dp</dimen>',
          'string': '<string name="{}"></string>', 'style': '<style name="{}"/>',
          'integer': '<integer name="{}">0</integer>', 'bool': '<bool name="{}">false</bool>',
          'drawable': '<drawable name="{}">#00000000</drawable>', 'id': '<item type="id" name="{}"/>'}
os.makedirs(OUT + '/res/values', exist_ok=True)
with open(OUT + '/AndroidManifest.xml', 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(OUT + '/res/values/values.xml', 'w') as f:
    f.write('<resources>\n')
    for kind, name in missing:
        f.write('  ' + values[kind].format(name) + '\n')
    f.write('</resources>\n')
with open(OUT + '/res/values/public.xml', 'w') as f:
    f.write('<resources>\n')
    for kind, name in missing:
        f.write(f'  <public type="{kind}" name="{name}" id="0x{ids[(kind, name.replace(".", "_"))]:08x}"/>\n')
    f.write('</resources>\n')
print(len(missing), 'resources')
