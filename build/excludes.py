#!/usr/bin/env python3
"""Finds the source files that do not compile yet (dropping each failing file until the rest compiles) and writes
them into pom.xml's compiler excludes. usage: build/excludes.py CLASSPATH_FILE  (run after `mvn generate-sources`)"""
import os, re, subprocess, sys, tempfile
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
roots = ['src/main/java', 'stubs', 'target/generated-sources/r']
cp = open(sys.argv[1]).read().strip() + ':' + os.path.join(root, 'target/classes')
files = {}
for r in roots:
    for d, _, fs in os.walk(os.path.join(root, r)):
        for f in fs:
            if f.endswith('.java'):
                p = os.path.join(d, f)
                files[p] = os.path.relpath(p, os.path.join(root, r))
out = tempfile.mkdtemp()
excluded = set()
while True:
    todo = [p for p in files if p not in excluded]
    with open(os.path.join(out, 'files'), 'w') as f:
        f.write('\n'.join(todo))
    res = subprocess.run(['javac', '-J-Xmx4g', '-d', os.path.join(out, 'c'), '-cp', cp, '-proc:none', '-nowarn',
                          '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '@' + os.path.join(out, 'files')],
                         capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error:', res.stderr, re.M))
    if res.returncode == 0 or not bad:
        break
    excluded |= bad
    print('%d failing, %d excluded' % (len(bad), len(excluded)), file=sys.stderr)
names = sorted(files[p] for p in excluded)
pom = open(os.path.join(root, 'pom.xml')).read()
block = ''.join('            <exclude>%s</exclude>\n' % n for n in names)
pom = re.sub(r'(<!--EXCLUDES-BEGIN-->\n).*?( *<!--EXCLUDES-END-->)', lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
open(os.path.join(root, 'pom.xml'), 'w').write(pom)
print('%d of %d files excluded' % (len(names), len(files)))
