/*
 * Replaces ARouter's ClassUtils lookup under Robolectric so that it lists the classes sitting
 * directly in a package, taken from the test class loader's resources. Both jar entries and
 * directory files are scanned. reset() clears the static init flags of ARouter and _ARouter and
 * then invokes Warehouse's clear method, all through reflection, so that the next test's
 * application can initialise ARouter again.
 */
package com.telberex.worker.host;

import android.content.Context;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The Robolectric host's part of ARouter: ARouter finds its route tables by reading the APK's
 * dex files, which this host has none of, so the lookup reads the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        // A set, because the same class can be found under more than one class path root; the
        // names come back in no fixed order.
        Set<String> classNames = new HashSet<>();
        // Resource names use slashes, so "com.a.routes" is looked up as "com/a/routes".
        String path = packageName.replace('.', '/');
        // Every class path root holding that directory yields its own URL, for example one
        // build-output folder and one jar, and each is scanned in turn.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                // A jar URL gives access to the whole jar, so every entry is read and filtered by
                // name below.
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only direct members of the package. With path "a/b", "a/b/C.class"
                    // passes; "a/b/c/D.class" fails because a slash follows index path.length()+1;
                    // "a/bx/C.class" fails the "a/b/" prefix.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Drops the six characters of ".class" and turns slashes into dots, so
                        // "a/b/C.class" becomes "a.b.C"; nested classes such as "a.b.C$1" are kept
                        // as well.
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // Any other protocol is treated as a directory on disk; listFiles looks only one
                // level deep and returns null when the URL is not a readable directory.
                File[] files = new File(url.toURI()).listFiles((dir, name) -> name.endsWith(".class"));
                // The null from listFiles is treated as an empty folder rather than failing the
                // lookup.
                for (File file : files == null ? new File[0] : files) {
                    // File names carry no package, so it is prefixed: "C.class" in package "a.b"
                    // gives "a.b.C".
                    classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                }
            }
        }
        return classNames;
    }

    /** Called by Host: each test's application initialises ARouter again. */
    public static void reset() throws Exception {
        // Both classes keep a static hasInit flag, and each must read false or the next init call
        // returns early.
        for (String className : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(className).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // The field is static, so the instance argument is null.
            hasInit.setBoolean(null, false);
        }
        // The static clear method of Warehouse is invoked after both flags are reset;
        // setAccessible lets it run whatever its visibility.
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }
}
