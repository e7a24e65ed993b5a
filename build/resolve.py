"""Resolves build/dependency-roots.txt into the flat pinned list of pom.xml (between the markers
<!-- flat list begin --> and <!-- flat list end -->), as Gradle would: highest requested version
wins, androidx.lifecycle aligned to one version, Kotlin multiplatform roots taken as their
-jvm/-android artifact through the .module file. POMs and .module files are fetched with Maven.
Run: python3 build/resolve.py  (then commit pom.xml)."""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
ALIGNED = ('androidx.lifecycle',)


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def fetch(coords):
    def one(c):
        g, a, v, ext = c
        if os.path.exists(path(g, a, v, ext)) or os.path.exists(path(g, a, v, ext) + '.missing'):
            return
        r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact={g}:{a}:{v}:{ext}'], capture_output=True)
        if r.returncode != 0:
            os.makedirs(os.path.dirname(path(g, a, v, ext)), exist_ok=True)
            open(path(g, a, v, ext) + '.missing', 'w').close()
    with ThreadPoolExecutor(8) as pool:
        list(pool.map(one, coords))


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def clean(v):
    m = re.match(r'^[\[(]([^,\])]*)', v)
    return m.group(1) if m else v


def pom(g, a, v):
    fetch([(g, a, v, 'pom')])
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props, managed = {'project.version': v, 'project.groupId': g}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pp, pm, _, _ = pom(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        props.update(pp)
        managed.update(pm)
        props['project.parent.version'] = t(parent, 'version')
    for e in root.find(NS + 'properties') or []:
        props[e.tag.replace(NS, '')] = (e.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        managed[(sub(t(d, 'groupId')), t(d, 'artifactId'))] = sub(t(d, 'version'))
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true':
            continue
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        dv = sub(t(d, 'version')) or managed.get((dg, da), '')
        if dv:
            deps.append((dg, da, clean(dv)))
    return props, managed, deps, t(root, 'packaging') or 'jar'


def platform_target(g, a, v):
    """The -jvm/-android artifact a multiplatform root points at, or None."""
    fetch([(g, a, v, 'module')])
    p = path(g, a, v, 'module')
    if not os.path.exists(p):
        return None
    for variant in json.load(open(p)).get('variants', []):
        attrs = variant.get('attributes', {})
        at = variant.get('available-at')
        if at and attrs.get('org.jetbrains.kotlin.platform.type') in ('jvm', 'androidJvm') \
                and attrs.get('org.gradle.usage') == 'java-runtime':
            return at['group'], at['module'], at['version']
    return None


def resolve(roots):
    chosen, queue = {}, list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if (g, a) in chosen and vkey(chosen[(g, a)]) >= vkey(v):
            continue
        chosen[(g, a)] = v
        if g in ALIGNED:
            top = max((cv for (cg, _), cv in chosen.items() if cg == g), key=vkey)
            for (cg, ca) in list(chosen):
                if cg == g and chosen[(cg, ca)] != top:
                    queue.append((cg, ca, top))
            v = top
            chosen[(g, a)] = v
        target = platform_target(g, a, v)
        if target and target[1] != a:
            queue.append(target)
        queue.extend(pom(g, a, v)[2])
    result = []
    for (g, a), v in sorted(chosen.items()):
        packaging = pom(g, a, v)[3]
        target = platform_target(g, a, v)
        if packaging == 'pom' or (target and target[1] != a):
            continue
        result.append((g, a, v, 'aar' if packaging == 'aar' else 'jar'))
    return result


def main():
    roots = []
    for line in open('build/dependency-roots.txt'):
        line = line.split('#')[0].strip()
        if line:
            roots.append(tuple(line.split(':')))
    excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    lines = []
    for g, a, v, kind in resolve(roots):
        type_ = '<type>aar</type>' if kind == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{type_}{excl}</dependency>')
    text = open('pom.xml').read()
    text = re.sub(r'(<!-- flat list begin -->\n).*?(\n\s*<!-- flat list end -->)',
                  lambda m: m.group(1) + '\n'.join(lines) + m.group(2), text, flags=re.S)
    open('pom.xml', 'w').write(text)
    print(f'{len(lines)} artifacts')


main()
