// Runs at Maven's initialize phase (gmavenplus): prepares what an Android build would.
// 1. the source tree to compile: src/main/java less build/excluded.txt and the pending list;
//    the Dagger component and the class that calls it go to a second tree (javac pass two).
// 2. the Android libraries (AARs): their transitive closure, Gradle-style (highest version wins,
//    "[x]" read as x, dependencyManagement forces), unpacked; classes.jar + libs/*.jar are put on
//    the class paths as system-scoped dependencies; their res/ made readable for aapt v1.
// 3. aapt: links the app's manifest and res/ with the libraries' resources, writes R for the app
//    and each library package and the resource table Robolectric loads (test_config.properties).
import java.nio.file.*
import java.util.regex.Pattern
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion

def base = project.basedir
def prop = { String n -> session.userProperties[n] ?: project.properties[n] }
def out = new File(prop('builddir') ?: new File(base, 'target').path)
out.mkdirs()

// ---------- 1. sources ----------
def globs = []
[new File(base, 'build/excluded.txt'), new File(prop('pending') ?: new File(base, 'build/pending.txt').path)].each { f ->
    if (f.exists()) f.eachLine { l -> l = l.replaceAll(/#.*/, '').trim(); if (l) globs << l }
}
def toRegex = { String g -> Pattern.compile(g.replace('.', '\\.').replace('**/', '\u0000').replace('**', '\u0001').replace('*', '[^/]*').replace('\u0000', '(.*/)?').replace('\u0001', '.*') + '(/.*)?') }
def patterns = globs.collect { toRegex(it) }
def daggerFiles = ['com/velraria/hilndqwnf/AnchorClientApp_HiltComponents.java',
                   'com/velraria/hilndqwnf/Hilt_AnchorClientApp.java']
def srcMain = new File(out, 'src-main'), srcDagger = new File(out, 'src-dagger')
[srcMain, srcDagger, new File(out, 'generated-dagger')].each { it.deleteDir(); it.mkdirs() }
def javaRoot = new File(base, 'src/main/java')
int copied = 0
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!(rel.endsWith('.java') || rel.endsWith('.kt'))) return
    if (patterns.any { it.matcher(rel).matches() }) return
    def dest = new File(daggerFiles.contains(rel) ? srcDagger : srcMain, rel)
    dest.parentFile.mkdirs()
    Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
    copied++
}
// tests: src/test/java less the tests of files still pending (build/pending-tests.txt)
def testPatterns = []
def pendingTests = new File(prop('pending.tests') ?: new File(base, 'build/pending-tests.txt').path)
if (pendingTests.exists()) pendingTests.eachLine { l -> l = l.replaceAll(/#.*/, '').trim(); if (l) testPatterns << toRegex(l) }
def srcTest = new File(out, 'src-test'); srcTest.deleteDir(); srcTest.mkdirs()
def testRoot = new File(base, 'src/test/java')
if (testRoot.isDirectory()) testRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = testRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (testPatterns.any { it.matcher(rel).matches() }) return
    def dest = new File(srcTest, rel); dest.parentFile.mkdirs()
    Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
}
project.testCompileSourceRoots.clear()
[srcTest, new File(base, 'stubs/server/java')].each { project.addTestCompileSourceRoot(it.path) }
project.compileSourceRoots.clear()
[srcMain, srcDagger, new File(base, 'stubs/libs/java'), new File(out, 'generated-r')].each { project.addCompileSourceRoot(it.path) }
log.info("sources: ${copied} files, ${globs.size()} exclude patterns")
// the @Module classes that dagger-compiler must see in pass two (it writes their factories)
def modules = []
[srcMain, srcDagger].each { root -> root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.text =~ /(?m)^@Module\b|\n@Module\b|@Module\s*\n|@dagger\.Module/) {
        def pkg = (f.text =~ /(?m)^package\s+([\w.]+)/); pkg = pkg.find() ? pkg.group(1) + '.' : ''
        modules << pkg + f.name.replaceAll(/\.(java|kt)$/, '')
    }
} }
def listed = (new File(base, 'pom.xml').text =~ /<arg>([\w.]+)<\/arg>/).collect { it[1] } as Set
modules.findAll { !listed.contains(it) }.each { log.warn("@Module ${it} is missing from the dagger-compile arguments in pom.xml") }
// pass two compiles only when its sources are newer than their classes: a fresh copy always is
[srcDagger].each { root -> root.eachFileRecurse(groovy.io.FileType.FILES) { it.setLastModified(System.currentTimeMillis()) } }

// ---------- 2. Android libraries ----------
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def cmp = { String x, String y -> new ComparableVersion(x).compareTo(new ComparableVersion(y)) }
def clean = { String v -> v = v.trim(); if (v.startsWith('[') || v.startsWith('(')) { v = v.substring(1).split(',')[0].replace(']', '').replace(')', '').trim() }; v }
def forced = [:]
project.dependencyManagement?.dependencies?.each { forced[it.groupId + ':' + it.artifactId] = it.version }
def left = (project.properties['closure.exclude'] ?: '').split(/[\s,]+/).findAll { it } as Set
def direct = [:]
project.dependencies.each { if (it.scope != 'provided' && it.scope != 'system') direct[it.groupId + ':' + it.artifactId] = it }

def versions = [:], packaging = [:]
def queue = new ArrayDeque(direct.values().collect { [it.groupId, it.artifactId, it.version] })
while (!queue.isEmpty()) {
    def (g, a, v) = queue.poll()
    def ga = g + ':' + a
    if (left.contains(ga) || left.contains(g + ':*')) continue
    v = forced[ga] ?: clean(v)
    if (versions[ga] && cmp(versions[ga], v) >= 0) continue
    versions[ga] = v
    def desc = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
    try {
        def pom = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file.text
        def m = pom =~ /<packaging>\s*([\w-]+)\s*<\/packaging>/
        packaging[ga] = m.find() ? m.group(1) : 'jar'
    } catch (e) { packaging[ga] = 'jar' }
    // a direct jar's own tree is Maven's, unless it excludes *:* (then it is followed here)
    if (direct[ga] && direct[ga].type != 'aar' && !direct[ga].exclusions.any { it.groupId == '*' }) continue
    desc.dependencies.each { d ->
        if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
        queue.add([d.artifact.groupId, d.artifact.artifactId, d.artifact.version])
    }
}
def aarDir = new File(out, 'aars'); aarDir.mkdirs()
def onClassPath = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar'); onClassPath.addedToClasspath = true
def added = []
def libRes = [], libPackages = [] as LinkedHashSet
versions.each { ga, v ->
    def (g, a) = ga.split(':')
    def type = packaging[ga] == 'aar' ? 'aar' : (packaging[ga] in ['pom', 'bom'] ? null : 'jar')
    if (type == null) return
    if (type == 'jar' && direct[ga]) return   // Maven itself puts it on the class path
    File file
    for (t in (type == 'aar' ? ['aar', 'jar'] : ['jar', 'aar'])) {
        try { file = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, t, v), repos, null)).artifact.file; type = t; break }
        catch (e) { }
    }
    if (file == null) { log.warn("not resolved: ${ga}:${v}"); return }
    def jars = []
    if (type == 'jar') jars << file
    else {
        def dir = new File(aarDir, "${g}-${a}-${v}")
        if (!new File(dir, '.done').exists()) {
            dir.deleteDir(); dir.mkdirs()
            new java.util.zip.ZipFile(file).withCloseable { z ->
                z.entries().each { e ->
                    def t = new File(dir, e.name)
                    if (e.isDirectory()) { t.mkdirs(); return }
                    t.parentFile.mkdirs(); t.bytes = z.getInputStream(e).bytes
                }
            }
            new File(dir, '.done').text = 'ok'
        }
        if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
        if (new File(dir, 'res').isDirectory()) libRes << dir
        def man = new File(dir, 'AndroidManifest.xml')
        if (man.exists()) { def m = man.text =~ /package="([^"]+)"/; if (m.find()) libPackages << m.group(1) }
    }
    jars.eachWithIndex { j, i ->
        def art = new org.apache.maven.artifact.DefaultArtifact('local.' + g, a + (i ? "-lib${i}" : ''), v, 'compile', 'jar', null, onClassPath)
        art.file = j
        added << art
    }
}
// Maven resolved the project before this script ran: the libraries join its resolved artifacts
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + added))
log.info("libraries: ${versions.size()} in the closure, ${libRes.size()} with resources")

// ---------- 3. resources ----------
def aapt = prop('aapt') ?: 'aapt'
def frameworkRes = prop('framework.res') ?: '/usr/share/android-framework-res/framework-res.apk'
def fwAttrs = new File(out, 'framework-attrs.txt')
if (!fwAttrs.exists()) {
    def p = [aapt, 'dump', 'resources', frameworkRes].execute()
    def names = [] as TreeSet
    p.inputStream.eachLine { l -> def m = l =~ /android:attr\/(\w+)/; while (m.find()) names << m.group(1) }
    if (p.waitFor() != 0 || !names) throw new RuntimeException("aapt dump resources ${frameworkRes} failed")
    fwAttrs.text = names.join('\n')
}
def known = fwAttrs.readLines() as Set
def resOut = new File(out, 'lib-res'); 
def unknownAndroid = { String s -> def m = s =~ /android:(\w+)/; def r = false; while (m.find()) if (!known.contains(m.group(1))) r = true; r }
def resDirs = []
def dropped = [] as Set   // styleable entries of android: attributes the framework lacks
libRes.each { dir ->
    def dest = new File(resOut, dir.name)
    resDirs << dest
    if (new File(dest.path + '.done').exists() && new File(dest.path + '.done').text == 'rewrite-2') return
    dest.deleteDir(); dest.mkdirs()
    def macros = [:]   // <macro> (aapt2 only): defined in values, used anywhere in the library
    new File(dir, 'res').eachDir { folder -> if (folder.name.startsWith('values')) folder.eachFile { f ->
        def mm = f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/
        while (mm.find()) macros[mm.group(1)] = mm.group(2).trim()
        def pd = f.getText('UTF-8') =~ /<dimen name="([^"]+)">[\d.]+%<\/dimen>/
        while (pd.find()) macros['@dimen/' + pd.group(1)] = '@fraction/' + pd.group(1)
    } }
    // macros inlined; percentages, which aapt v1 reads only as fractions, referred to as such
    def unmacro = { String x -> 5.times { macros.each { k, val -> x = x.replace(k.startsWith('@') ? k + '<' : "@macro/${k}", k.startsWith('@') ? val + '<' : val) } }; x }
    new File(dir, 'res').eachDir { folder ->
        def api = folder.name =~ /-v(\d+)/
        if (api.find() && (api.group(1) as int) > 29) return
        folder.eachFile { f ->
            def t = new File(dest, "${folder.name}/${f.name}"); t.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { t.bytes = f.bytes; return }
            def x = unmacro(f.getText('UTF-8'))
            if (folder.name.startsWith('values')) {
                x = x.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                x = x.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                x = x.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                x = x.replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
                x = x.replaceAll(/(<attr name="android:\w+")\s+format="[^"]*"/, '$1').replaceAll(/<attr\s+format="[^"]*"\s+(name="android:)/, '<attr $1')
                // attributes the framework (API 29) lacks
                def styleable = null
                x = x.readLines().findAll { l ->
                    def sm = l =~ /<declare-styleable name="(\w+)"/
                    if (sm.find()) styleable = sm.group(1)
                    def drop = (l.contains('<attr name="android:') || l.contains('<item name="android:')) && unknownAndroid(l.replaceAll(/>.*$/, ''))
                    def am = l =~ /<attr name="android:(\w+)"/
                    if (drop && styleable && am.find()) dropped << [styleable, am.group(1)]
                    !drop
                }.join('\n')
            } else {
                x = x.replace('"@id/', '"@+id/')
                x = x.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> known.contains(n) ? all : '' }
            }
            t.setText(x, 'UTF-8')
        }
    }
    new File(dest.path + '.done').text = 'rewrite-2'
}
def rDir = new File(out, 'generated-r'); rDir.deleteDir(); rDir.mkdirs()
def apk = new File(out, 'resources.ap_')
def assets = new File(out, 'assets'); assets.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
if (manifest.exists()) {
    def extra = 'com.velraria.rlutils'
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path, '-I', frameworkRes,
               '-J', rDir.path, '-F', apk.path, '-A', assets.path, '--extra-packages', extra]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    def p = cmd.execute(); def err = new StringBuilder(); p.consumeProcessOutput(new StringBuilder(), err)
    if (p.waitFor() != 0) { new File(out, 'aapt-errors.txt').text = err.toString(); throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(60).join('\n')) }
    // library code still reads S_android_X: it names the styleable's own X attribute where there is one
    def aliasFile = new File(out, 'lib-res-dropped.txt')
    if (aliasFile.exists()) aliasFile.readLines().each { dropped << it.split(' ').toList() }
    aliasFile.text = dropped.collect { it.join(' ') }.join('\n')
    rDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name != 'R.java') return
        def t = f.text
        def add = dropped.findAll { s, a -> t.contains("int ${s}_${a} =") && !t.contains("int ${s}_android_${a} =") }
            .collect { s, a -> "        public static final int ${s}_android_${a} = styleable.${s}_${a};" }
        if (add) f.text = t.replaceFirst(/(public static final class styleable \{)/, '$1\n' + add.join('\n').replace('$', '\\$'))
    }
    // each library's R: the symbols of its R.txt, with the values of the merged (app) R
    def appR = new File(rDir, 'com/velraria/R.java').text
    def values = [:]
    def cls = null
    def fm = appR =~ /(?s)public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);/
    while (fm.find()) {
        if (fm.group(1)) cls = fm.group(1) else values[cls + '/' + fm.group(3)] = fm.group(4).trim()
    }
    def byPackage = [:]
    new File(out, 'aars').eachDir { dir ->
        def rtxt = new File(dir, 'R.txt'), man = new File(dir, 'AndroidManifest.xml')
        if (!rtxt.exists() || !man.exists()) return
        def pm = man.text =~ /package="([^"]+)"/
        if (!pm.find() || !versions.keySet().any { dir.name.startsWith(it.replace(':', '-') + '-') }) return
        def syms = byPackage.computeIfAbsent(pm.group(1)) { new TreeMap() }
        rtxt.eachLine { l -> def w = l.split(' ', 4); if (w.length >= 3) syms.computeIfAbsent(w[1]) { new TreeMap() }[w[2]] = w[0] }
    }
    byPackage.each { pkg, types ->
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        types.each { type, names ->
            sb << "    public static final class ${type} {\n"
            names.each { name, kind ->
                def v = values[type + '/' + name]
                if (v != null) sb << "        public static final ${kind} ${name} = ${v};\n"
            }
            sb << "    }\n"
        }
        def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb << "}\n"
    }
} else log.warn('no AndroidManifest.xml: aapt skipped')
new File(out, 'lib-res-dirs.txt').text = resDirs*.path.join('\n')
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_merged_assets=${assets.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=com.velraria\n"
