/*
 * Holds one fixed array of attribute resource ids, read as a styleable group.
 */
package styles;

public abstract class Styleables {
    public static final int[] attrs = new int[]{16842948, 16842987, 16842993, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903687, 2130904022, 2130904082, 2130904110};
}
