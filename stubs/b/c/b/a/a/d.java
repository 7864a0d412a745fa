package b.c.b.a.a;

/**
 * Stand-in for the ad SDK's ad request (an ad service, not rebuilt here), built by {@link a_2}.
 */
public class d {

    /** The request's builder. */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
