// Stand-in for the JavaFX Script runtime: the __FILE__ and __DIR__ of a script.
package com.sun.javafx.runtime;

import java.net.MalformedURLException;
import java.net.URL;

public class Util {

    // The URL of the class's .class file.
    public static URL get__FILE__(Class<?> script) {
        return script.getResource(script.getSimpleName() + ".class");
    }

    // The URL of the folder that holds the file, ending in '/'.
    public static URL get__DIR__(URL file) throws MalformedURLException {
        String name = file.toString();
        return new URL(name.substring(0, name.lastIndexOf('/') + 1));
    }
}
