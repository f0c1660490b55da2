package app.di;

/**
 * Joins the application injector with the listed interfaces.
 */
public abstract class InjectableBase implements AppInjector, l.a.a.c.c.b.b_2, l.a.b.a {
}
