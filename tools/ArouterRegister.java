/*
 * Reads a hub class from the given library jar and appends, before each void return of its
 * loadRouterMap method, one static register call per generated route class found in the classes
 * folder. It then writes the rewritten class into that folder. After that it copies three more
 * classes from the same jar, renaming the support-library type references they contain to the
 * mapped AndroidX names. The route names must be collected and sorted before the jar is read,
 * because the injecting visitor reads that shared list while the class streams through.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

/**
 * Build step after compile (what the arouter-register Gradle plugin and Jetifier do in an Android build):
 * rewrites LogisticsCenter.loadRouterMap() so that it calls register(className) for every generated
 * ARouter$$Root$$*, ARouter$$Interceptors$$* and ARouter$$Providers$$* class in the classes folder, and
 * points the android.support names arouter-api uses at their AndroidX classes.
 * The classes are always taken from the arouter-api classes.jar, so a second run does not inject twice.
 * Usage: java -cp asm.jar:asm-commons.jar tools/ArouterRegister.java ARouter-classes.jar target/classes
 */
public class ArouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final String ROUTES = "com/alibaba/android/arouter/routes";
    static final String[] JETIFIED = {
            "com/alibaba/android/arouter/launcher/_ARouter",
            "com/alibaba/android/arouter/facade/Postcard",
            "com/alibaba/android/arouter/thread/DefaultThreadFactory"};
    /**
     * SimpleRemapper renames only the internal names listed here, and every other type reference
     * passes through unchanged.
     */
    static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

    public static void main(String[] args) throws IOException {
        File classes = new File(args[1]);
        List<String> names = new ArrayList<>();
        // list() gives null when the routes directory is absent, which leaves names empty so
        // loadRouterMap gets no extra calls.
        String[] files = new File(classes, ROUTES).list();
        if (files != null) {
            for (String f : files) {
                // For example, ARouter$$Root$$app.class matches, while ARouter$$Root$$app$1.class
                // does not, because \w excludes the dollar sign.
                if (f.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$\\w+\\.class")) {
                    // Drops the six characters of ".class" and prefixes the dotted package, so
                    // ARouter$$Root$$app.class becomes the routes package name plus
                    // ".ARouter$$Root$$app".
                    names.add(ROUTES.replace('/', '.') + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        // Sorting fixes the injected call order, whatever order the filesystem lists files in.
        names.sort(null);
        try (ZipFile jar = new ZipFile(args[0])) {
            ClassReader reader = new ClassReader(jar.getInputStream(jar.getEntry(CENTER + ".class")));
            // COMPUTE_MAXS recomputes the stack depth for the pushed strings, while frames are
            // kept as read since the injected code adds no branches.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                    MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                    if (!name.equals("loadRouterMap")) {
                        return mv;
                    }
                    return new MethodVisitor(Opcodes.ASM9, mv) {
                        @Override
                        public void visitInsn(int opcode) {
                            // Only the void RETURN opcode triggers injection, so a method with
                            // several such returns gets the whole call list before each one.
                            if (opcode == Opcodes.RETURN) {
                                for (String n : names) {
                                    super.visitLdcInsn(n);
                                    super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                                }
                            }
                            super.visitInsn(opcode);
                        }
                    };
                }
            }, 0);
            Files.createDirectories(new File(classes, CENTER).getParentFile().toPath());
            Files.write(new File(classes, CENTER + ".class").toPath(), writer.toByteArray());

            for (String c : JETIFIED) {
                ClassReader r = new ClassReader(jar.getInputStream(jar.getEntry(c + ".class")));
                // Flags are 0 because renaming types changes no stack sizes or frames that need
                // recomputing.
                ClassWriter w = new ClassWriter(0);
                r.accept(new ClassRemapper(w, new SimpleRemapper(ANDROIDX)), 0);
                Files.createDirectories(new File(classes, c).getParentFile().toPath());
                Files.write(new File(classes, c + ".class").toPath(), w.toByteArray());
            }
        }
        // Prints the sorted list, which shows as [] when no route classes were found.
        System.out.println("ARouter: loadRouterMap registers " + names);
    }
}
