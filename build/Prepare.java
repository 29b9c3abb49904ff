// Build step run by exec-maven-plugin in generate-sources (see pom.xml and README):
// 1. unpacks each AAR in target/aars: classes.jar and libs/*.jar into target/classes, res/ kept for aapt;
// 2. copies the first-commit sources named in build/sources/*.txt (globs under src/main/java) into
//    target/generated-sources/app, the only source root the compilers see for them;
// 3. runs Debian's aapt: R classes for the manifest package and every other R package, and
//    target/resources.ap_ that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        unpackAars(resDirs, packages);
        copySources();
        runAapt(resDirs, packages);
        buildNative();
    }

    static void unpackAars(List<Path> resDirs, Set<String> packages) throws IOException {
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) { list = s.sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar-res").resolve(name);
            Path done = out.resolve(".done");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (!Files.exists(done)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                            Path p = out.resolve(n);
                            Files.createDirectories(p.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                            if (n.startsWith("res/values") && n.endsWith(".xml")) fixValues(p);
                        }
                    }
                    Files.createDirectories(out);
                    if (Files.isDirectory(out.resolve("res"))) { expandMacros(out.resolve("res")); dropNewApiDirs(out.resolve("res")); }
                    Files.writeString(done, "");
                }
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !name.startsWith("support-")) packages.add(m.group(1));
            }
            // The old support library is there for its classes only; its res clash with androidx core's.
            if (Files.isDirectory(out.resolve("res")) && !name.startsWith("support-")) resDirs.add(out.resolve("res"));
        }
    }

    // aapt 1 refuses <id name=".."/> in values, a format on android: attrs inside declare-styleable and a % <dimen>.
    static void fixValues(Path p) throws IOException {
        String s = Files.readString(p);
        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (!t.equals(s)) Files.writeString(p, t);
    }

    // aapt 1 has no <macro> (material): each @macro/NAME is replaced by the macro's value, the macros dropped.
    static void expandMacros(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("<macro")) continue;
            Matcher m = def.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2));
            Files.writeString(f, def.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_]+)");
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("@macro/")) continue;
            String u = t;
            for (int i = 0; i < 5 && u.contains("@macro/"); i++) {
                Matcher m = ref.matcher(u);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                u = sb.toString();
            }
            Files.writeString(f, u);
        }
    }

    // AAR res for API 31+ (material's dynamic colours) name framework resources that Debian's API 29 framework-res
    // lacks; those dirs are dropped (the base resources stay). Layouts may name an id before its @+id: made @+id.
    static void dropNewApiDirs(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            String n = d.getFileName().toString();
            if (n.matches(".*-v(3[1-9]|[4-9][0-9]).*")) deleteTree(d);
            else if (n.startsWith("layout")) {
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.collect(Collectors.toList()); }
                for (Path f : files) {
                    String t = Files.readString(f);
                    String u = t.replaceAll("\"@id/", "\"@+id/");
                    if (!u.equals(t)) Files.writeString(f, u);
                }
            }
        }
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // .kotlin_module files let Kotlin find the top-level functions of each jar.
            if (e.isDirectory() || !(e.getName().endsWith(".class") || e.getName().endsWith(".kotlin_module"))) continue;
            Path p = dest.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("generated-sources/app");
        deleteTree(out);
        Files.createDirectories(out);
        List<PathMatcher> matchers = new ArrayList<>();
        List<Path> lists;
        try (Stream<Path> s = Files.list(base.resolve("build/sources"))) { lists = s.sorted().collect(Collectors.toList()); }
        for (Path list : lists) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = src.relativize(f);
            if (matchers.stream().anyMatch(m -> m.matches(rel))) {
                Path p = out.resolve(rel);
                Files.createDirectories(p.getParent());
                Files.copy(f, p);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void runAapt(List<Path> resDirs, Set<String> packages) throws Exception {
        // core's android:lStar (API 31) is missing from Debian's framework-res (API 29): a tiny second framework package.
        Path stubDir = target.resolve("lstar");
        Path stubApk = stubDir.resolve("stub.apk");
        if (!Files.exists(stubApk)) {
            Files.createDirectories(stubDir.resolve("res/values"));
            Files.writeString(stubDir.resolve("AndroidManifest.xml"),
                    "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            Files.writeString(stubDir.resolve("res/values/public.xml"),
                    "<resources><attr name=\"lStar\" format=\"float\"/>"
                            + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
            run("aapt", "package", "-f", "-x", "-M", stubDir.resolve("AndroidManifest.xml").toString(),
                    "-S", stubDir.resolve("res").toString(), "-F", stubApk.toString());
        }
        String[] own = {"com.valvolia.sr.main", "com.valvolia.sr.common", "com.valvolia.sr.widgets",
                "com.valvolia.sr.media", "com.valvolia.opensdk", "com.valvolia.boya.wifishare",
                "com.calsabex.wifishare"};
        packages.addAll(Arrays.asList(own));
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", stubApk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd.toArray(new String[0]));
    }

    // Stand-ins for the app's native libraries (stubs/native/NAME.c -> <builddir>/native/libNAME.so),
    // found through java.library.path (see surefire's argLine).
    static void buildNative() throws Exception {
        Path dir = base.resolve("stubs/native");
        if (!Files.isDirectory(dir)) return;
        Path out = target.resolve("native");
        Files.createDirectories(out);
        String include = Paths.get(System.getProperty("java.home"), "include").toString();
        List<Path> sources;
        try (Stream<Path> s = Files.list(dir)) { sources = s.filter(p -> p.toString().endsWith(".c")).sorted().collect(Collectors.toList()); }
        for (Path c : sources) {
            String name = c.getFileName().toString().replaceAll("\\.c$", "");
            Path so = out.resolve("lib" + name + ".so");
            if (Files.exists(so) && Files.getLastModifiedTime(so).compareTo(Files.getLastModifiedTime(c)) > 0) continue;
            run("gcc", "-shared", "-fPIC", "-O2", "-I" + include, "-I" + include + "/linux",
                    "-I" + dir, "-o", so.toString(), c.toString());
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, 200));
    }
}
