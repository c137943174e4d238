// kotlin.io.FilesKt (made-up readable name): writeText(file, text) in UTF-8.
package io;

import java.io.File;

public final class Formatters {
    private Formatters() {}
    public static void writeText(File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
