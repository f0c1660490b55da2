package app.di;

/**
 * Abstract type joining the listed interfaces for activity-level support.
 */
public abstract class ActivitySupport
  implements l.a.a.b.a, l.a.a.c.c.a.a_2, l.a.a.c.c.b.d_2, l.a.b.a {
}
