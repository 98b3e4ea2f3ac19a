import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs listed in target/aars.txt, puts their classes on the
 * compile and test class paths, runs aapt v1 over the app's res and the AARs' res to make R and
 * target/resources.ap_, then writes each AAR's own R class from the merged symbols.
 * Usage: java tools/AndroidResources.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarDir = target.resolve("aars");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> packages = new LinkedHashMap<>();
        for (String line : Files.readAllLines(target.resolve("aars.txt"))) {
            Matcher m = Pattern.compile("\\S+:(test|compile|provided|runtime):(\\S+\\.aar)").matcher(line);
            if (!m.find()) continue;
            Path aar = Paths.get(m.group(2));
            Path out = aarDir.resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out);
            Path dest = m.group(1).equals("test") ? testClasses : classes;
            Path jar = out.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, dest);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path lib : ds) unzip(lib, dest);
                }
            }
            Path res = out.resolve("res");
            // Test-scope AARs add classes only, never resources or an R class.
            if (Files.isDirectory(res) && !m.group(1).equals("test")) {
                patchValues(res);
                resDirs.add(res);
            }
            Path rTxt = out.resolve("R.txt");
            if (Files.exists(rTxt) && Files.size(rTxt) > 0 && !m.group(1).equals("test")) {
                String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // A later AAR with the same manifest package replaces the earlier R.txt.
                if (pm.find()) packages.put(pm.group(1), rTxt);
            }
        }
        Path rOut = target.resolve("generated-sources/r");
        // Cleared first so R classes of AARs no longer listed do not remain.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-S", "src/main/res"));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("--custom-package", "com.jy.energy.surging",
                "--extra-packages", "com.talrevo.luck.mergedep:com.elrono.market_review:org.litepal",
                "--output-text-symbols", target.toString(), "-J", rOut.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        // Written by --output-text-symbols into the target directory.
        List<String> mergedLines = Files.readAllLines(target.resolve("R.txt"));
        for (String l : mergedLines) {
            // R.txt lines read "int[] styleable Foo { 0x7f010001, 0x7f010002 }"; the limit of 4
            // keeps the braced value whole in parts[3], and the key becomes "styleable Foo".
            String[] parts = l.split(" ", 4);
            if (parts.length == 4) merged.put(parts[1] + " " + parts[2], l);
        }
        for (Map.Entry<String, Path> e : packages.entrySet()) {
            // aapt already writes the app's own R through --custom-package and -J.
            if (e.getKey().equals("com.jy.energy.surging")) continue;
            Set<String> wanted = new LinkedHashSet<>();
            for (String l : Files.readAllLines(e.getValue())) {
                String[] parts = l.split(" ", 4);
                if (parts.length == 4) wanted.add(parts[1] + " " + parts[2]);
            }
            for (String l : mergedLines) {
                String[] parts = l.split(" ", 4);
                // Every id from the merged table goes into each library's R, not only the ids its
                // own R.txt lists.
                if (parts.length == 4 && parts[1].equals("id")) wanted.add("id " + parts[2]);
            }
            writeR(rOut, e.getKey(), wanted, merged);
        }
    }

    static void writeR(Path rOut, String pkg, Set<String> wanted, Map<String, String> merged) throws IOException {
        // TreeMap sorts the nested classes by type name; fields keep the order of the wanted set.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : wanted) {
            String line = merged.get(key);
            // A symbol in the library's R.txt that aapt did not emit is dropped without error.
            if (line == null) continue;
            String[] parts = line.split(" ", 4);
            boolean array = parts[0].equals("int[]");
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("    public static final ").append(array ? "int[] " : "int ").append(parts[2])
                    .append(" = ").append(array ? "new int[]" : "").append(parts[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path dir = rOut.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb);
    }

    /** aapt v1 rejects {@code <id name="x"/>} and a format on an android: attr reference. */
    static void patchValues(Path res) throws IOException {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f);
                        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                                .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                        // Files are rewritten in place only when a pattern matched.
                        if (!t.equals(s)) Files.writeString(f, t);
                    }
                }
            }
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dest are skipped, so a name like
                // "../x" cannot write beyond the unpack directory.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Several jars are merged into one class directory, so module descriptors and jar
                // signature files are left out of it.
                if (e.getName().endsWith("module-info.class") || e.getName().endsWith(".SF")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse order deletes children before their directories; failed deletes are ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
