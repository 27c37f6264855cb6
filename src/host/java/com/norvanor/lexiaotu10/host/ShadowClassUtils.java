/*
 * Collects the names of the classes that sit directly in one package from every classpath root
 * that holds the package's folder, whether that root is a jar or a directory, and returns them as
 * one set. Subpackages are left out.
 */
package com.norvanor.lexiaotu10.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part of ARouter under Robolectric: on a device ARouter finds its generated route classes by listing
 * the APK's dex files, which a JVM does not have; here they are listed from the classpath.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException, URISyntaxException {
        // Dots become slashes, so com.example.routes gives com/example/routes. That form is used
        // both for getResources and for matching jar entry names.
        String folder = packageName.replace('.', '/');
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // For folder com/example/routes, com/example/routes/Root.class passes, but
                    // com/example/routes/sub/X.class fails because a '/' comes after the folder
                    // prefix.
                    if (name.startsWith(folder + "/") && name.endsWith(".class") && name.indexOf('/', folder.length() + 1) < 0) {
                        // Drops the 6 characters of ".class" and turns slashes back into dots,
                        // giving com.example.routes.Root.
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                String[] files = new File(url.toURI()).list();
                // list() gives null when the path is not a readable directory, and that root then
                // adds nothing.
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        classNames.add(packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        return classNames;
    }
}
