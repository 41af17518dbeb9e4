package f.i;

public interface e_2 extends f_2.a {
    int b = begin$b();

    static int begin$b() {
        return 0;
    }

    /**
     * The single instance e is the key that g_2 looks up to keep an e_2 element outermost.
     */
    final class a implements f_2.b_2<e_2> {
        public static final e_2.a e = new e_2.a();
    }
}
