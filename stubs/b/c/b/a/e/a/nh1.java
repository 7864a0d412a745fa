package b.c.b.a.e.a;

/** Stand-in for a play-services value type that can't be had here; nothing of it is called. */
public class nh1 {
}
