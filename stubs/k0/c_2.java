// kotlin.io.FilesKt: D readLines(file), E writeText(file, text), both UTF-8.
package k0;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class c_2 {
    private c_2() {}
    public static List<String> D(File file) { return FilesKt.readLines(file, Charsets.UTF_8); }
    public static void E(File file, String text) { FilesKt.writeText(file, text, Charsets.UTF_8); }
}
