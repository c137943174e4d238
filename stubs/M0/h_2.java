// androidx.compose.ui.text.style.TextAlign boxed (map A M0.h_2): a is the value (1 Left ... 3 Center ... 6 End).
package M0;

public final class h_2 {
    public final int a;
    public h_2(int a) { this.a = a; }
}
