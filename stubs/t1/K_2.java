// androidx.navigation.PopUpToBuilder (map A), as the fields the code sets: a inclusive, b saveState; t1.E_2 hands them on.
package t1;

public final class K_2 {
    public boolean a;
    public boolean b;
}
