// Stand-in for the ads SDK's ad request; its builder a_2 builds it with a().
package b.d.b.a.a;

public class e {

    public final Object a = this;

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
