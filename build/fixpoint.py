#!/usr/bin/env python3
"""Finds which source files compile together, to keep src/pending and the README's list true.
Usage: python3 build/fixpoint.py [--apply], then python3 build/readme_waiting.py.
Needs /tmp/cp.txt: the class path (mvn dependency:build-classpath -Dmdep.outputFile=/tmp/cp.txt,
plus a copy of target/classes without the project's own packages, for the AAR classes).
Candidates: all .java/.kt in src/main/java, src/pending/java, stubs, generated R. Files that fail
are dropped until the rest compiles; with --apply, files move between src/main and src/pending."""
import os, re, subprocess, sys, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
KC = ':'.join(M2 + '/' + p for p in [
 'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
 'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
 'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
CP = open('/tmp/cp.txt').read().strip()
first = set(subprocess.run(['git','ls-tree','-r','--name-only','ad220ce'],cwd=ROOT,capture_output=True,text=True).stdout.split())
def rel_main(p):  # path relative to java root
    for r in ('src/main/java/','src/pending/java/','stubs/','src/pending/stubs/'):
        if p.startswith(r): return p[len(r):]
    return None
files = []
for r in ['src/main/java','src/pending/java','stubs','src/pending/stubs','target/generated-sources/r']:
    for dp,_,fs in os.walk(os.path.join(ROOT,r)):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                files.append(os.path.relpath(os.path.join(dp,f),ROOT))
def is_first(p):
    rm = rel_main(p)
    return rm is not None and ('src/main/java/'+rm) in first
cand = set(files)
head = set(subprocess.run(['git','ls-tree','-r','--name-only','HEAD'],cwd=ROOT,capture_output=True,text=True).stdout.split())
protected = {f for f in files if (f.startswith('src/main/java/') and f in head) or f.startswith('target/')}
errs_for = {}
why_for = {}
def run(cmd):
    return subprocess.run(cmd,cwd=ROOT,capture_output=True,text=True)
it=0
while True:
    it+=1
    kts = sorted(f for f in cand if f.endswith('.kt'))
    javas = sorted(f for f in cand if f.endswith('.java'))
    removed=set()
    subprocess.run(['rm','-rf','/tmp/fp'])
    os.makedirs('/tmp/fp/kt'); os.makedirs('/tmp/fp/j')
    if kts:
        open('/tmp/fp/ktargs','w').write('\n'.join(['-no-stdlib','-no-reflect','-jvm-target','17','-Xjvm-default=all','-opt-in=androidx.compose.foundation.ExperimentalFoundationApi','-nowarn','-cp',CP,'-d','/tmp/fp/kt']+[os.path.join(ROOT,f) for f in kts+javas]))
        r=run(['java','-Xmx6g','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@/tmp/fp/ktargs'])
        out=r.stdout+r.stderr
        for m in re.finditer(r'^(\S+?\.kt):\d+:\d+: error: (.*)$',out,re.M):
            f=os.path.relpath(m.group(1),ROOT); removed.add(f); errs_for.setdefault(f,[]).append(m.group(2))
            mm=re.match(r"unresolved reference '([^']+)'",m.group(2))
            why_for.setdefault(f,[]).append(mm.group(1) if mm else m.group(2))
        if r.returncode!=0 and not removed:
            print(out[-3000:]); sys.exit(1)
    if not removed:
        open('/tmp/fp/jargs','w').write('\n'.join(['-proc:none','-nowarn','-Xmaxerrs','1000000','-d','/tmp/fp/j','-cp',CP+':/tmp/fp/kt','-implicit:none']+[os.path.join(ROOT,f) for f in javas]))
        r=run(['javac','@/tmp/fp/jargs'])
        out=r.stdout+r.stderr
        for m in re.finditer(r'^(\S+?\.java):\d+: error: (.*)$((?:\n(?!\S+\.java:\d+: ).*)*)',out,re.M):
            f=os.path.relpath(m.group(1),ROOT); removed.add(f); errs_for.setdefault(f,[]).append(m.group(2))
            mm=re.search(r'symbol:\s+(?:class|variable|method)\s+(\S+)',m.group(3))
            why=mm.group(1) if mm else m.group(2)
            mloc=re.search(r'location:\s+(?:class|variable \S+ of type|interface)\s+(\S+)',m.group(3))
            why_for.setdefault(f,[]).append(why)
        if r.returncode!=0 and not removed:
            print(out[-3000:]); sys.exit(1)
    bad_prot = removed & protected
    if bad_prot:
        print('PROTECTED FILES FAIL:', sorted(bad_prot))
        for f in sorted(bad_prot): print(f, errs_for[f][:10])
    cand -= removed
    print(f'iter {it}: {len(kts)} kt {len(javas)} java, removed {len(removed)}', file=sys.stderr)
    if not removed: break
ok = sorted(rel_main(f) for f in cand if is_first(f))
okfiles=set(cand)
open('/tmp/fp/ok.txt','w').write('\n'.join(ok)+'\n')
import json
json.dump({rel_main(f):why_for.get(f,[]) for f in files if rel_main(f) and f not in cand},open('/tmp/fp/why.json','w'))
print(len(ok),'first-commit files compile')
if '--apply' in sys.argv:
    okset=set(ok)
    for f in files:
        rm=rel_main(f)
        if rm is None or f in protected: continue
        stub = f.startswith('stubs/') or f.startswith('src/pending/stubs/')
        good = (rm in okset) if is_first(f) else (f in okfiles)
        want = ('stubs/' if stub else 'src/main/java/')+rm if good else ('src/pending/stubs/' if stub else 'src/pending/java/')+rm
        if f!=want and not os.path.exists(os.path.join(ROOT,want)):  # a same-named copy stands there
            os.makedirs(os.path.dirname(os.path.join(ROOT,want)),exist_ok=True)
            tracked = subprocess.run(['git','ls-files','--error-unmatch',f],cwd=ROOT,capture_output=True).returncode==0
            if tracked: subprocess.run(['git','mv',f,want],cwd=ROOT,check=True)
            else: os.rename(os.path.join(ROOT,f),os.path.join(ROOT,want))
    for r in ['src/main/java','src/pending/java','stubs','src/pending/stubs']:
        subprocess.run(['find',os.path.join(ROOT,r),'-type','d','-empty','-delete'])
