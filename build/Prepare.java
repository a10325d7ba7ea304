/*
 * Prepares the build's inputs in three passes, and each pass skips work whose output is already
 * current. The first mirrors the app sources, minus a listed exclusion set, and the stubs into
 * target. The second unpacks library archives into per-name folders and copies their jars into
 * main or test-only jar folders. The third merges library activities into the app manifest, runs
 * aapt and writes a properties file pointing at its outputs. main sets the shared root and target
 * paths before anything else, and each unpacked library's name, folder, test flag and package
 * travel as a Lib to the manifest and aapt steps.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin in `initialize` as `java build/Prepare.java <root>`.
 * 1. Copies src/main/java, less the files listed in compile-set.tsv, to target/app-src; stubs/ to target/stubs-src.
 * 2. Unzips the AARs that maven-dependency-plugin copied to target/aars (main) and target/aars-all (main + test):
 *    classes.jar and libs/*.jar go to target/aar-jars (main) or target/aar-test-jars (test only), named uniquely.
 * 3. Runs aapt over src/main/res and every library's res: R sources to target/generated-sources/r,
 *    resources to target/resources.ap_, for Robolectric (test_config.properties on the test class path).
 */
public class Prepare {
    /**
     * Set once in main before any other method runs; every path below is resolved against them, so
     * a helper called without main finds them null.
     */
    static Path root, target;

    public static void main(String[] args) throws Exception {
        // Made absolute and normalized so root.relativize in sync yields plain root-relative keys
        // such as src/main/java/a/B.kt.
        root = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = root.resolve("target");
        long t0 = System.currentTimeMillis();
        syncSources();
        List<Lib> libs = unpackAars();
        // Both output folders are created even when the manifest is missing and aapt is skipped,
        // so later build steps that expect them still find them.
        Files.createDirectories(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("generated-test-resources"));
        if (!Files.exists(root.resolve("src/main/AndroidManifest.xml"))) {
            System.out.println("[prepare] WARNING: no src/main/AndroidManifest.xml: no aapt, no R classes, no resources for Robolectric");
        } else {
            // The merged manifest feeds both aapt and the test properties, so it has to be written
            // first.
            Path manifest = mergeManifest(libs);
            runAapt(libs, manifest);
            writeTestConfig(manifest);
        }
        System.out.println("[prepare] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---- 1. compile set ----
    static void syncSources() throws IOException {
        // A sorted set, so duplicate lines collapse; a listed path is kept even when the file is
        // missing, so the reported count includes such paths.
        Set<String> out = new TreeSet<>();
        Path list = root.resolve("compile-set.tsv");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                String l = line.strip();
                if (l.isEmpty() || l.startsWith("#")) continue;
                // Only the first tab-separated column is the path and the rest of the line is
                // ignored; for "./src/main/java/x/Y.kt<TAB>note" the key becomes
                // src/main/java/x/Y.kt, the form sync builds.
                String p = l.split("\t", 2)[0].strip();
                if (p.startsWith("./")) p = p.substring(2);
                if (!Files.exists(root.resolve(p))) System.out.println("[prepare] WARNING: compile-set.tsv lists a missing file: " + p);
                out.add(p);
            }
        }
        int n = sync(root.resolve("src/main/java"), target.resolve("app-src"), out);
        System.out.println("[prepare] compile set: " + n + " files in target/app-src, " + out.size() + " listed out");
        sync(root.resolve("stubs"), target.resolve("stubs-src"), Set.of());
    }

    /** Mirrors src into dst (only changed files are rewritten, stale ones deleted); skips paths in `skip`. */
    static int sync(Path src, Path dst, Set<String> skip) throws IOException {
        // dst is created even when src is absent, so an absent src ends with an empty dst after
        // the cleanup pass.
        Files.createDirectories(dst);
        Set<Path> keep = new HashSet<>();
        int n = 0;
        if (Files.isDirectory(src)) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // Skip keys are relative to root, not to src, and use forward slashes on every
                // platform, matching compile-set.tsv entries once their ./ prefix is stripped.
                String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                if (skip.contains(rel)) continue;
                Path d = dst.resolve(src.relativize(f));
                // Every non-skipped file is recorded before the up-to-date check, so unchanged
                // files survive the deletion pass.
                keep.add(d);
                n++;
                // A file counts as unchanged when size and modification time both match;
                // COPY_ATTRIBUTES carries the source's time onto the copy, which is what lets the
                // next run see it as equal.
                if (Files.exists(d) && Files.size(d) == Files.size(f) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        List<Path> existing;
        // Reverse order lists children before their parents, so files go before their folder is
        // tested for emptiness and nested empty folders are removed bottom-up.
        try (Stream<Path> s = Files.walk(dst)) { existing = s.sorted(Comparator.reverseOrder()).collect(Collectors.toList()); }
        for (Path p : existing) {
            if (p.equals(dst)) continue;
            if (Files.isRegularFile(p) && !keep.contains(p)) Files.delete(p);
            else if (Files.isDirectory(p)) try (Stream<Path> s = Files.list(p)) { if (s.findAny().isEmpty()) Files.delete(p); }
        }
        return n;
    }

    // ---- 2. AARs ----
    static class Lib { String name; Path dir; boolean test; String pkg; }

    static List<Lib> unpackAars() throws IOException {
        // Both maps are keyed by file name without .aar; entries from aars overwrite those from
        // aars-all, so a name present in both uses the main copy and counts as a main library.
        Map<String, Path> main = listAars(target.resolve("aars")), all = listAars(target.resolve("aars-all"));
        all.putAll(main);
        Path exploded = target.resolve("aar"), jars = target.resolve("aar-jars"), testJars = target.resolve("aar-test-jars");
        Files.createDirectories(exploded); Files.createDirectories(jars); Files.createDirectories(testJars);
        if (all.isEmpty()) { // nothing copied this run: reuse what is unpacked (e.g. a run of a single goal)
            System.out.println("[prepare] no AARs in target/aars*, keeping earlier unpacked ones");
        }
        List<Lib> libs = new ArrayList<>();
        Set<Path> keepJars = new HashSet<>();
        // With no archives, the names are the folders already under target/aar, and the test flag
        // comes from the .test marker left by the last run that had archives.
        Set<String> names = all.isEmpty() ? readNames(exploded) : all.keySet();
        int unpacked = 0;
        // Sorted iteration fixes the order of libs, which later decides which library keeps a
        // clashing activity name and the order of res folders handed to aapt.
        for (String name : new TreeSet<>(names)) {
            Lib lib = new Lib();
            lib.name = name; lib.dir = exploded.resolve(name);
            // A name found only in aars-all is test-only: its test flag is true and its jars go to
            // target/aar-test-jars.
            lib.test = all.isEmpty() ? Files.exists(lib.dir.resolve(".test")) : !main.containsKey(name);
            // .done is written only after unzip and resource rewriting finish, so an interrupted
            // unpack leaves no marker and its partial folder is wiped and redone next time; a
            // folder with the marker is reused as it is.
            if (!Files.exists(lib.dir.resolve(".done"))) {
                deleteTree(lib.dir);
                unzip(all.get(name), lib.dir);
                fixRes(lib.dir.resolve("res"));
                Files.writeString(lib.dir.resolve(".done"), "");
                unpacked++;
            }
            // The marker is refreshed only when archives were seen, so a run without them keeps
            // the classification from the last run that had them.
            if (!all.isEmpty()) {
                if (lib.test) Files.writeString(lib.dir.resolve(".test"), "");
                else Files.deleteIfExists(lib.dir.resolve(".test"));
            }
            Path jdir = lib.test ? testJars : jars;
            List<Path> inner = new ArrayList<>();
            if (Files.exists(lib.dir.resolve("classes.jar"))) inner.add(lib.dir.resolve("classes.jar"));
            Path libsDir = lib.dir.resolve("libs");
            if (Files.isDirectory(libsDir)) try (Stream<Path> s = Files.list(libsDir)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(inner::add); }
            for (Path j : inner) {
                String jn = j.getFileName().toString().equals("classes.jar") && j.getParent().equals(lib.dir)
                        ? name + ".jar" : name + "-libs-" + j.getFileName();
                Path d = jdir.resolve(jn);
                keepJars.add(d);
                // A jar is recopied only when it is missing or differs in size; a change that
                // keeps the size keeps the old copy.
                if (!Files.exists(d) || Files.size(d) != Files.size(j)) Files.copy(j, d, StandardCopyOption.REPLACE_EXISTING);
            }
            lib.pkg = manifestPackage(lib.dir.resolve("AndroidManifest.xml"));
            libs.add(lib);
        }
        // Any jar in either folder not produced this run is deleted, so a library that moved from
        // test-only to main loses its old test-folder copy.
        for (Path dir : List.of(jars, testJars)) try (Stream<Path> s = Files.list(dir)) {
            for (Path p : s.collect(Collectors.toList())) if (!keepJars.contains(p)) Files.delete(p);
        }
        try (Stream<Path> s = Files.list(exploded)) {
            // Unpacked folders whose name is not in the current set are removed; on a run without
            // archives the set is the folder listing itself, so nothing is removed.
            for (Path p : s.collect(Collectors.toList())) if (!names.contains(p.getFileName().toString())) deleteTree(p);
        }
        // copy-dependencies refills these each build; emptying them drops AARs of versions no longer in the pom
        for (String d : List.of("aars", "aars-all")) deleteTree(target.resolve(d));
        System.out.println("[prepare] AARs: " + libs.size() + " (" + libs.stream().filter(l -> l.test).count() + " test only), " + unpacked + " unpacked now");
        return libs;
    }

    /**
     * Every entry under target/aar counts, folder or not, sorted by name.
     */
    static Set<String> readNames(Path exploded) throws IOException {
        try (Stream<Path> s = Files.list(exploded)) { return s.map(p -> p.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new)); }
    }

    static Map<String, Path> listAars(Path dir) throws IOException {
        Map<String, Path> m = new TreeMap<>();
        if (Files.isDirectory(dir)) try (Stream<Path> s = Files.list(dir)) {
            // Drops the four-character .aar suffix, so foo-1.2.aar is keyed as foo-1.2; other
            // files are ignored, and a missing folder gives an empty map.
            s.filter(p -> p.toString().endsWith(".aar")).forEach(p -> { String n = p.getFileName().toString(); m.put(n.substring(0, n.length() - 4), p); });
        }
        return m;
    }

    static void unzip(Path zip, Path dst) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing resolves .. segments before the prefix check, so an entry such as
                // ../x lands outside dst and aborts the unpack with an IOException.
                Path p = dst.resolve(e.getName()).normalize();
                if (!p.startsWith(dst)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                // Files.copy reads the zip stream only to the end of the current entry, so the
                // loop then moves on to the next one.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches <id name="foo"/>, which the replacement turns into <item type="id" name="foo"/>,
     * with $1 keeping the name; whitespace may sit before the closing slash.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*/>");
    /**
     * Three alternatives, each removed together with its leading whitespace: a style item setting
     * android:lStar, an attr declaration of it, and an inline android:lStar="..." attribute.
     */
    static final Pattern LSTAR = Pattern.compile("\\s*<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>|\\s*<attr\\s+name=\"android:lStar\"\\s*/>|\\s+android:lStar=\"[^\"]*\"");

    /** aapt v1 rejects <id name=".."/> and android:lStar; rewrite them in the unpacked copy. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xml;
        // Every .xml file under res at any depth is checked, not only values folders.
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xml) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            // Id rewriting runs first, then lStar removal; the file is rewritten only when the
            // text changed, so untouched files keep their times.
            String u = LSTAR.matcher(ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>")).replaceAll("");
            if (!u.equals(t)) Files.writeString(p, u, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." anywhere in the file wins; a missing file or no match gives
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    // ---- 3. manifest and aapt ----
    static final Pattern ACTIVITY = Pattern.compile("<activity\\b([^>]*?)(/>|>)", Pattern.DOTALL);
    /**
     * Only these three attributes are read, so any others on a library activity are left out of
     * its merged entry.
     */
    static final Pattern ATTR = Pattern.compile("android:(name|exported|theme)=\"([^\"]*)\"");

    /** The app manifest plus the libraries' <activity> entries (e.g. ComponentActivity from ui-test-manifest). */
    static Path mergeManifest(List<Lib> libs) throws IOException {
        String app = Files.readString(root.resolve("src/main/AndroidManifest.xml"), StandardCharsets.UTF_8);
        StringBuilder add = new StringBuilder();
        Set<String> seen = new HashSet<>();
        Matcher own = ACTIVITY.matcher(app);
        // The app's own activity names seed the set, so a library entry naming an activity the app
        // already declares is skipped.
        while (own.find()) { Matcher a = ATTR.matcher(own.group(1)); while (a.find()) if (a.group(1).equals("name")) seen.add(a.group(2)); }
        for (Lib lib : libs) {
            Path mf = lib.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            Matcher m = ACTIVITY.matcher(Files.readString(mf, StandardCharsets.UTF_8));
            while (m.find()) {
                Map<String, String> at = new LinkedHashMap<>();
                Matcher a = ATTR.matcher(m.group(1));
                while (a.find()) at.put(a.group(1), a.group(2));
                String name = at.get("name");
                if (name == null) continue;
                // A leading dot is resolved against the library's package, so .Foo in package x.y
                // becomes x.y.Foo; names without a leading dot are used as written.
                if (name.startsWith(".")) name = lib.pkg + name;
                // add returns false for a repeat, so across libraries the first in sorted name
                // order keeps a given activity.
                if (!seen.add(name)) continue;
                // Entries are written self-closing, so child elements of the library's activity
                // are not carried over; exported defaults to false when the library sets none.
                add.append("        <activity android:name=\"").append(name).append("\" android:exported=\"")
                   .append(at.getOrDefault("exported", "false")).append('"');
                if (at.containsKey("theme")) add.append(" android:theme=\"").append(at.get("theme")).append('"');
                add.append(" />\n");
            }
        }
        int i = app.lastIndexOf("</application>");
        // Entries go just before the last </application>; with no such tag the app manifest is
        // used unchanged and the collected entries are dropped.
        String merged = i < 0 ? app : app.substring(0, i) + add + "    " + app.substring(i);
        Path out = target.resolve("merged-manifest/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        // Writes only when the content differs, leaving an unchanged file's time as it was.
        if (!Files.exists(out) || !Files.readString(out, StandardCharsets.UTF_8).equals(merged)) Files.writeString(out, merged, StandardCharsets.UTF_8);
        return out;
    }

    static void runAapt(List<Lib> libs, Path manifest) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        Path appRes = root.resolve("src/main/res");
        // The app's res folder comes first, then each library's non-empty res in sorted library
        // order.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        String appPkg = manifestPackage(root.resolve("src/main/AndroidManifest.xml"));
        Set<String> extra = new TreeSet<>();
        for (Lib lib : libs) {
            Path res = lib.dir.resolve("res");
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) { cmd.add("-S"); cmd.add(res.toString()); } }
            Path rtxt = lib.dir.resolve("R.txt");
            // A library gets its own R class only when it has a package different from the app's
            // and a non-empty R.txt; the sorted names are joined with colons, as in a.b:c.d.
            if (lib.pkg != null && !lib.pkg.equals(appPkg) && Files.exists(rtxt) && Files.size(rtxt) > 0) extra.add(lib.pkg);
        }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // skip aapt when nothing it reads changed
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The hash covers the whole command, including every res folder path and extra package,
        // the merged manifest's bytes and, for each app resource file, its path, size and time.
        md.update(String.join("\n", cmd).getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(manifest));
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            // Sorting fixes the walk order so the same files always give the same hash.
            for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String stamp = HexFormat.of().formatHex(md.digest());
        Path stampFile = target.resolve("aapt.stamp");
        // Skipping needs both a matching stamp and the output package still present.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("[prepare] aapt: up to date");
            return;
        }
        // The R source folder is emptied first, so classes for packages no longer listed do not
        // remain.
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process p = new ProcessBuilder(cmd).directory(root.toFile()).inheritIO().start();
        int rc = p.waitFor();
        // A failing run throws before the stamp is written, so the next run tries aapt again.
        if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        Files.writeString(stampFile, stamp);
        // One R package for each extra library plus the app's own.
        System.out.println("[prepare] aapt: R for " + (extra.size() + 1) + " packages, target/resources.ap_");
    }

    static void writeTestConfig(Path manifest) throws IOException {
        String pkg = manifestPackage(root.resolve("src/main/AndroidManifest.xml"));
        String text = "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=" + pkg + "\n";
        Path out = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        // Backslashes are escapes in a properties file, so they are turned into forward slashes
        // before writing.
        Files.writeString(out, text.replace("\\", "/"), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes contents before their folders; a missing path returns at once.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}
