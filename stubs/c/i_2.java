// androidx.activity.compose.ManagedActivityResultLauncher (map A c.i_2): b is launch(input).
package c;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class i_2 {
    public final ManagedActivityResultLauncher launcher;
    public i_2(ManagedActivityResultLauncher launcher) { this.launcher = launcher; }
    public void b(Object input) { launcher.launch(input); }
}
