package app.history;

/**
 * Each call returns a new FlagSpec, with no shared instance.
 */
public final class ConvListFactory extends ga.j_2 implements fa.a_2 {

    public static final ConvListFactory INSTANCE = new ConvListFactory(0);

    public ConvListFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        return new FlagSpec();
    }
}
