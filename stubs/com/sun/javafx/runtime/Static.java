// Stand-in for the JavaFX Script runtime: a marker annotation that the compiler wrote.
package com.sun.javafx.runtime;

public @interface Static {
}
