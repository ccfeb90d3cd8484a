#!/usr/bin/env python3
"""Writes the README's list of waiting files from build/fixpoint.py's /tmp/fp/why.json."""
import json, os, re, glob
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
why=json.load(open('/tmp/fp/why.json'))
# Files whose reason is not a missing name.
NOTES={'unnamed/EventHandler.java': 'a second class named EventHandler (a bc4 listener) beside the built one (the RoutedScreen status listener of EventHandler.2.java): both handle the same kinds with other bodies, and its bc4 target is used in seven of its lines, so one class cannot hold both; nothing creates either; bc4, fb4 and zb4 are too little used to decide what they are',
 'unnamed/ResumeContinuation.2.java': "a second class named ResumeContinuation beside the built one: it extends the first-commit InterceptedContinuation and resumes through TimeSource.resumeAt, while the built one extends Kotlin's ContinuationImpl and calls bd.a; a class has one base, and their owner fields and invokeSuspend bodies differ; nothing creates either"}
# Name clashes that the parts found (another class of the same name is in the build).
NOTES.update({
 'unnamed/ScreenshotSharer.java': 'creates new FinishListener(this, 10), a class, while FinishListener is the interface that the first-commit TaskCallback implements (one name cannot be both); AppFragment, ScreenshotTask, SharerCallback, CancelListener kind 3, IntentLauncher and OnceSignal are missing too',
 'unnamed/CustomPreference.java': "androidx's PreferenceViewHolder has no dividerAllowed field and can't be subclassed",
 'unnamed/NightViewFadeController.java': 'its LandscapeView is a landscape part, while the engine\'s LandscapeView is a display container',
 'unnamed/PhotoParallaxController.java': 'its LandscapeView is a landscape part, while the engine\'s LandscapeView is a display container',
 'unnamed/CoverFragment.java': "needs CoverViewModel (waits for TaskSwitch); its Reflection.getOrCreateKotlinClass clashes with the engine's Reflection display object",
 'unnamed/UfoAbductionActor.java': 'treats CatActor and CatCharacter as two classes, while CatActor is a Kotlin alias of CatCharacter here',
 'unnamed/UfoSequence.java': 'treats CatActor and CatCharacter as two classes, while CatActor is a Kotlin alias of CatCharacter here',
 'unnamed/StartupScriptScreen.kt': 'needs a ScreenState that is a screen (a Landscape constructor, doInit, canRun, doRun, preloadAssets, runScript, a context with options and launchInfo), while the written ScreenState is the landscape context; the intro script StartupScript, its asset paths (LazyValueFactory kind 1, SyncLazy), LaunchMode and the launch info are nowhere in the tree',
 'unnamed/LocationSearchResultAdapter.java': "its ItemViewHolder and ListItemPresenter are leanback's Presenter.ViewHolder and Presenter (leanback is not in the build), while the built ItemViewHolder is the organizer's; nothing creates the TV search that would show it",
 'unnamed/DownloadFinishListener.java': "the worker it finishes (rs.core.system.FileDownloadWorker) and WorkManager are not in the build, and nothing enqueues a download",
})
group_of={}
for g in sorted(glob.glob(ROOT+'/../shared/groups/*.txt')):
    name=os.path.basename(g)[:-4]
    for line in open(g):
        p=line.strip()
        if p.startswith('src/main/java/'): group_of[p[len('src/main/java/'):]]=name
out=['<!-- waiting:start -->']
pending=sorted(os.path.relpath(os.path.join(dp,f),ROOT+'/src/pending/java') for dp,_,fs in os.walk(ROOT+'/src/pending/java') for f in fs)
out.append(f'{len(pending)} files wait under `src/pending/java` (first-commit files, and classes written for them that build only together with them); each line names what it still misses (classes, members or packages not yet in the build; the first few).')
by={}
import subprocess
first=set(l[len('src/main/java/'):] for l in subprocess.run(['git','ls-tree','-r','--name-only','ad220ce'],cwd=ROOT,capture_output=True,text=True).stdout.split())
for p in pending: by.setdefault(group_of.get(p,'other') if p in first else 'new classes written for the parts, waiting with them',[]).append(p)
for g in sorted(by):
    out.append(f'\n### {g} ({len(by[g])})\n')
    for p in by[g]:
        seen=[]
        for w in why.get(p,[]):
            w=re.sub(r'^package (\S+) does not exist$',r'package \1',w)
            if len(w)>60: w=w[:57]+'...'
            if w not in seen: seen.append(w)
        out.append(f'- `{p}`: '+(NOTES.get(p) or (', '.join(seen[:6]) if seen else 'not checked yet')))
out.append('<!-- waiting:end -->')
text=open(ROOT+'/README.md').read()
text=re.sub(r'<!-- waiting:start -->.*<!-- waiting:end -->','\n'.join(out),text,flags=re.S)
open(ROOT+'/README.md','w').write(text)
